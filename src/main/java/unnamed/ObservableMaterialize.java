/*
 * Turns every upstream signal into a Notification item: values, an error and completion each reach
 * downstream through onNext. After the error and completion cases, onComplete follows, so
 * downstream never gets onError from this operator. The observer is handed downstream as its
 * disposable, so dispose goes straight to the upstream.
 */
package unnamed;

import io.reactivex.Notification;

public final class ObservableMaterialize<T> extends MappedSource<T, Notification<T>> {

    public ObservableMaterialize(ObservableSource<T> source) {
        super(source);
    }

    @Override
    public void subscribeActual(Subscriber<? super Notification<T>> t) {
        source.subscribe(new MaterializeObserver<>(t));
    }

    public static final class MaterializeObserver<T> implements Subscriber<T>, Disposable {
        public final Subscriber<? super Notification<T>> downstream;

        public Disposable upstream;

        public MaterializeObserver(Subscriber<? super Notification<T>> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // The upstream is stored, and downstream is notified, only when
            // DisposableHelper.validate accepts d.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void dispose() {
            upstream.dispose();
        }

        @Override
        public void onNext(T t) {
            downstream.onNext(Notification.createOnNext(t));
        }

        @Override
        public void onError(Throwable t) {
            downstream.onNext(Notification.createOnError(t));

            downstream.onComplete();
        }

        @Override
        public void onComplete() {
            downstream.onNext(Notification.createOnComplete());

            downstream.onComplete();
        }
    }
}
