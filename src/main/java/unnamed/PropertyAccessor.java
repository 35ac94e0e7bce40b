package unnamed;

/**
 * An accessor (getter or setter) of a Property holding a V.
 */
public interface PropertyAccessor<V> {
}
