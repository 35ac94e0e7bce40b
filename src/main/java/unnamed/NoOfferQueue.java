/*
 * Queue base whose final offer always throws UnsupportedOperationException, so no subclass can
 * enable offer.
 */
package unnamed;

public abstract class NoOfferQueue<T> implements Queue<T> {
    @Override
    public final boolean offer(T object) {
        throw new UnsupportedOperationException("Should not be called");
    }
}
