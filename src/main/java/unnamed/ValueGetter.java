package unnamed;

/**
 * Something whose current value can be read.
 */
public interface ValueGetter<T> {
    T getValue();
}
