/*
 * Passes on only the final non-null item the upstream emits, then completes; earlier items are
 * overwritten in lastValue and never sent. An error clears the held item and goes downstream as
 * is. An upstream that completes empty yields just onComplete, and disposing also drops the held
 * item before disposing upstream.
 */
package unnamed;

public final class ObservableTakeLast<T> extends MappedSource<T, T> {
    public ObservableTakeLast(ObservableSource<T> source) {
        super(source);
    }

    @Override
    public void subscribeActual(Subscriber<? super T> t) {
        source.subscribe(new LastObserver<>(t));
    }

    public static final class LastObserver<T> implements Subscriber<T>, Disposable {
        public final Subscriber<? super T> downstream;

        public Disposable upstream;

        public T lastValue;

        public LastObserver(Subscriber<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(Disposable d) {
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;

                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            lastValue = t;
        }

        @Override
        public void onError(Throwable t) {
            lastValue = null;
            downstream.onError(t);
        }

        @Override
        public void onComplete() {
            emitLast();
        }

        public void emitLast() {
            T v = lastValue;
            if (v != null) {
                // Cleared before emitting, so the value is not held after it has been handed on.
                lastValue = null;
                downstream.onNext(v);
            }
            downstream.onComplete();
        }

        @Override
        public void dispose() {
            lastValue = null;
            upstream.dispose();
        }
    }
}
