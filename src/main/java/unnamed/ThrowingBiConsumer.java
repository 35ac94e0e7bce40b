package unnamed;

/**
 * Unlike BiConsumer, accept may throw checked exceptions, so callers must handle Exception.
 */
public interface ThrowingBiConsumer<T1, T2> {
  /** Consumes both arguments; may throw a checked exception. */
  void accept(T1 instance, T2 context) throws Exception;
}
