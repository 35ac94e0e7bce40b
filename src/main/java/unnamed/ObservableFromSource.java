package unnamed;

/**
 * An ApiCall that subscribes its Subscribers straight to the wrapped source.
 */
public final class ObservableFromSource<T> extends ApiCall<T> {
    public final ObservableSource<T> source;

    public ObservableFromSource(ObservableSource<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(Subscriber<? super T> subscriber) {
        source.subscribe(subscriber);
    }
}
