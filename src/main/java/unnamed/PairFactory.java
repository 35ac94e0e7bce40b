/*
 * Wraps two values in a new Pair2, keeping their order.
 */
package unnamed;

public final class PairFactory {
    public static final <A, B> Pair2<A, B> createPair(A a, B b) {
        return new Pair2<>(a, b);
    }
}
