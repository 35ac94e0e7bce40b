/*
 * Turns an ObservableSource into a Maybe: zero elements end in onComplete, exactly one in
 * onSuccess, and a second element ends in an IllegalArgumentException after the upstream is
 * disposed. SingleElementObserver buffers the element until completion and uses done so that at
 * most one terminal signal reaches downstream.
 */
package unnamed;

public final class SingleFromSource<T> extends Maybe<T> {

    public final ObservableSource<T> source;

    public SingleFromSource(ObservableSource<T> source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(Observer<? super T> s) {
        source.subscribe(new SingleElementObserver<T>(s));
    }

    public static final class SingleElementObserver<T> implements Subscriber<T>, Disposable {

        public final Observer<? super T> downstream;

        public Disposable upstream;

        public T item;

        public boolean done;

        public SingleElementObserver(Observer<? super T> actual) {
            this.downstream = actual;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // Downstream receives this observer, not the upstream, so its dispose calls go through
            // dispose below.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            if (done) {
                return;
            }
            // A second element is an error: the source may emit at most one.
            if (item != null) {
                done = true;
                upstream.dispose();
                downstream.onError(new IllegalArgumentException("Sequence contains more than one element!"));
                return;
            }
            // item being null means no element yet, so a null element would count as none.
            item = t;
        }

        @Override
        public void onError(Throwable t) {
            // Errors after a terminal signal are not dropped silently but go to
            // ReactivePlugins.reportError.
            if (done) {
                ReactivePlugins.reportError(t);
                return;
            }
            done = true;
            downstream.onError(t);
        }

        @Override
        public void onComplete() {
            if (done) {
                return;
            }
            done = true;
            T t = item;
            // item is cleared before delivery so the observer no longer holds the value.
            item = null;
            if (t == null) {
                downstream.onComplete();
            } else {
                downstream.onSuccess(t);
            }
        }

        @Override
        public void dispose() {
            upstream.dispose();
        }
    }
}
