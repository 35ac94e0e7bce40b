/*
 * Drops source items until the other source emits or completes, then forwards every later source
 * item; source completion or error ends the stream. Both observers write into one
 * SerializedObserver, and one ResourceArbiter holds the source subscription in slot 0 and the
 * other's in slot 1, so disposing downstream, or any terminal event, cancels both. Other is
 * subscribed before source, so an other that signals during subscribe opens the gate before the
 * first source item arrives.
 */
package unnamed;

public final class ObservableTakeUntil<T, U> extends MappedSource<T, T> {
    public final ObservableSource<U> other;

    public ObservableTakeUntil(ObservableSource<T> source, ObservableSource<U> other) {
        super(source);
        this.other = other;
    }

    @Override
    public void subscribeActual(Subscriber<? super T> child) {
        final SerializedObserver<T> serial = new SerializedObserver<T>(child);
        final ResourceArbiter arbiter = new ResourceArbiter(2);

        // Downstream gets the arbiter before either source is subscribed, so it can dispose both
        // from the start.
        serial.onSubscribe(arbiter);

        MainObserver<T> mainObserver = new MainObserver<T>(serial, arbiter);

        other.subscribe(new OtherObserver(arbiter, mainObserver, serial));

        source.subscribe(mainObserver);
    }

    public final class OtherObserver implements Subscriber<U> {
        public final ResourceArbiter arbiter;

        public final MainObserver<T> mainObserver;

        public final SerializedObserver<T> mainEmitter;

        public Disposable upstream;

        public OtherObserver(ResourceArbiter arbiter, MainObserver<T> mainObserver,
                      SerializedObserver<T> serial) {
            this.arbiter = arbiter;
            this.mainObserver = mainObserver;
            this.mainEmitter = serial;
        }

        @Override
        public void onSubscribe(Disposable d) {
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;
                arbiter.setResource(1, d);
            }
        }

        @Override
        public void onNext(U t) {
            // One item from other is enough; its subscription is released and the gate opens.
            upstream.dispose();
            mainObserver.gate = true;
        }

        @Override
        public void onError(Throwable e) {
            // An error from other ends the whole stream, cancelling the source too.
            arbiter.dispose();
            mainEmitter.onError(e);
        }

        @Override
        public void onComplete() {
            mainObserver.gate = true;
        }
    }

    public static final class MainObserver<T> implements Subscriber<T> {
        public final Subscriber<? super T> downstream;

        public final ResourceArbiter arbiter;

        public Disposable upstream;

        /**
         * Volatile because other writes it from its own signals while the source side reads it in
         * onNext.
         */
        public volatile boolean gate;

        /**
         * Once set, onNext forwards without rereading the volatile gate.
         */
        public boolean emitted;

        public MainObserver(Subscriber<? super T> downstream, ResourceArbiter arbiter) {
            this.downstream = downstream;
            this.arbiter = arbiter;
        }

        @Override
        public void onSubscribe(Disposable d) {
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;
                arbiter.setResource(0, d);
            }
        }

        @Override
        public void onNext(T t) {
            if (emitted) {
                downstream.onNext(t);
            } else if (gate) {
                emitted = true;
                downstream.onNext(t);
            }
        }

        @Override
        public void onError(Throwable e) {
            arbiter.dispose();
            downstream.onError(e);
        }

        @Override
        public void onComplete() {
            arbiter.dispose();
            downstream.onComplete();
        }
    }
}
