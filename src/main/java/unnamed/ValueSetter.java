package unnamed;

/**
 * Something whose value can be replaced.
 */
public interface ValueSetter<T> {
    void setValue(T value);
}
