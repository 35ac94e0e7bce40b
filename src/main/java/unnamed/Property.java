/*
 * Reflective property type exposing const and lateinit flags and a Getter.
 */
package unnamed;

public interface Property<V> extends ReflectFunction<V> {

    public interface Getter<V> extends PropertyAccessor<V> {
    }

    boolean isConst();

    boolean isLateinit();
}
