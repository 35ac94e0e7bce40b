package unnamed;

/**
 * A property read from a receiver of type T; calling it with a receiver reads the value.
 */
public interface ReadableProperty<T, V> extends Property<V>, UnaryFunction<T, V> {

    interface Getter<T, V> extends Property.Getter<V>, UnaryFunction<T, V> {
    }

    V get(T receiver);

    Getter<T, V> getGetter();
}
