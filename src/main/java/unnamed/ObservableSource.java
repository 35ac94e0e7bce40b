package unnamed;

/**
 * Anything a Subscriber can subscribe to; ApiCall is the main implementation.
 */
public interface ObservableSource<T> {
    void subscribe(Subscriber<? super T> subscriber);
}
