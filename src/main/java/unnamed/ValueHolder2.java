/*
 * Read-only source of a single value of type T.
 */
package unnamed;

public interface ValueHolder2<T> {
    T getValue();
}
