package unnamed;

/**
 * A source that can hand its values out through the queue methods (fused) and can be
 * disposed; NoOfferQueue and UnofferableQueue are its bases for sources that only poll.
 */
public interface Queue<T> extends FusionRequester<T>, Disposable {
}
