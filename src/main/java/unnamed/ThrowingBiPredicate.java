/*
 * Tests two values for a boolean and may throw a checked Exception.
 */
package unnamed;

public interface ThrowingBiPredicate<T1, T2> {
    boolean test(T1 value1, T2 value2) throws Exception;
}
