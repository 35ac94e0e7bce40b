package unnamed;

/**
 * FunctionalInterface which allows throwing Exceptions
 */
public interface ThrowingBooleanSupplier {
  /**
   * Callers must catch Exception. A throw yields no boolean.
   */
  boolean getAsBoolean() throws Exception;
}
