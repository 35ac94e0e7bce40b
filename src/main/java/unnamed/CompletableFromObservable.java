/*
 * Turns an observable source into a Completable that reports only how the source ended:
 * subscribeActual subscribes a CompletableObserver, which drops every item and forwards onError or
 * onComplete to the emitter. toObservable wraps the same source back as an observable through
 * ReactivePlugins.onAssembleObservable.
 */
package unnamed;

public final class CompletableFromObservable<T> extends Completable implements ObservableConvertible<T> {

    public final ObservableSource<T> source;

    public CompletableFromObservable(ObservableSource<T> source) {
        this.source = source;
    }

    @Override
    public ApiCall<T> toObservable() {
        return ReactivePlugins.onAssembleObservable(new ObservableFromSource<T>(source));
    }

    @Override
    public void subscribeActual(final CompletableEmitter observableEmitter) {
        source.subscribe(new CompletableObserver<T>(observableEmitter));
    }

    public static final class CompletableObserver<T> implements Subscriber<T>, Disposable {
        public final CompletableEmitter downstream;
        public Disposable upstream;

        public CompletableObserver(CompletableEmitter observableEmitter) {
            this.downstream = observableEmitter;
        }

        @Override
        public void onSubscribe(Disposable d) {
            upstream = d;
            // Passes itself downstream so that a downstream dispose reaches the upstream saved
            // just above; dispose needs onSubscribe to have run first, since upstream is unset
            // until then.
            downstream.onSubscribe(this);
        }

        @Override
        public void onNext(T value) {
            //ignored
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }

        @Override
        public void dispose() {
            upstream.dispose();
        }
    }
}
