/*
 * Adapts a single-value source to a Subscriber: each subscription wraps the subscriber in an
 * ObserverImpl and subscribes that wrapper to the source. ObserverImpl turns onSuccess into
 * complete and onError into fail on its DeferredObserver base, and it ties disposal to the
 * upstream Disposable it receives.
 */
package unnamed;

public final class SingleObservable<T> extends ApiCall<T> {
    public final SingleSource<? extends T> source;

    public SingleObservable(SingleSource<? extends T> source) {
        this.source = source;
    }

    public static <T> SingleObserver<T> wrapObserver(Subscriber<? super T> subscriber) {
        return new ObserverImpl<>(subscriber);
    }

    @Override // unnamed.ApiCall
    public void subscribeActual(Subscriber<? super T> subscriber) {
        // A new ObserverImpl is made for each subscription, so no two subscribers share upstream
        // state.
        this.source.subscribe(wrapObserver(subscriber));
    }

    public static final class ObserverImpl<T> extends DeferredObserver<T> implements SingleObserver<T> {
        private static final long serialVersionUID = 3786543492451018833L;
        public Disposable upstream;

        @Override // unnamed.DeferredObserver
        public void dispose() {
            super.dispose();
            this.upstream.dispose();
        }

        @Override // unnamed.SingleObserver
        public void onSubscribe(Disposable disposable) {
            // Accepts only the first valid upstream; downstream gets this wrapper, so its dispose
            // also reaches the upstream.
            if (DisposableHelper.validate(this.upstream, disposable)) {
                this.upstream = disposable;
                this.downstream.onSubscribe(this);
            }
        }

        public ObserverImpl(Subscriber<? super T> subscriber) {
            super(subscriber);
        }

        @Override // unnamed.SingleObserver
        public void onError(Throwable e) {
            fail(e);
        }

        @Override // unnamed.SingleObserver
        public void onSuccess(T t) {
            complete(t);
        }
    }
}
