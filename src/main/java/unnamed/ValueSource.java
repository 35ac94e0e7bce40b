/*
 * Joins Property and ThunkFunction: a readable value with a delegate, plus a getter that is itself
 * a ThunkFunction.
 */
package unnamed;

public interface ValueSource<V> extends Property<V>, ThunkFunction<V> {

    public interface ValueSourceGetter<V> extends Property.Getter<V>, ThunkFunction<V> {
    }

    V get();
    Object getDelegate();
    ValueSourceGetter<V> getGetter();
}
