/*
 * Implements sampling: the source's latest value is stored, and it is emitted only when a second
 * source, the sampler, signals. Each stored value is emitted at most once. The main observer
 * subscribes to the sampler after it receives its own subscription, and sampler signals reach it
 * through SamplerObserver. The two subclasses differ on completion: one sends the still-pending
 * value before completing, the other drops it. When either source ends or fails, the other is
 * disposed.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class SampleObservable<T> extends MappedSource<T, T> {

    public final ObservableSource<?> sampler;

    public final boolean emitLast;

    public SampleObservable(ObservableSource<T> source, ObservableSource<?> sampler, boolean emitLast) {
        super(source);
        this.sampler = sampler;
        this.emitLast = emitLast;
    }

    @Override
    public void subscribeActual(Subscriber<? super T> t) {
        SerializedObserver<T> serial = new SerializedObserver<>(t);
        if (emitLast) {
            source.subscribe(new SampleEmitLastObserver<>(serial, sampler));
        } else {
            source.subscribe(new SampleNoLastObserver<>(serial, sampler));
        }
    }

    public static final class SampleEmitLastObserver<T> extends SampleMainObserver<T> {

        private static final long serialVersionUID = -3029755663834015785L;

        /**
         * wip counts emission requests. Only the caller that moves it up from 0 emits; other
         * callers just raise it, so the running emitter loops again.
         */
        public final AtomicInteger wip;

        public volatile boolean done;

        public SampleEmitLastObserver(Subscriber<? super T> actual, ObservableSource<?> other) {
            super(actual, other);
            this.wip = new AtomicInteger();
        }

        @Override
        public void completeMain() {
            // done is written before wip is raised, so a loop already running in emitOnTick sees
            // it. Trace: a tick holds wip at 1 and completion raises it to 2. The tick's decrement
            // then gives 1, so the loop repeats, reads done as true, emits the last value and
            // completes.
            done = true;
            if (wip.getAndIncrement() == 0) {
                emitValue();
                downstream.onComplete();
            }
        }

        @Override
        public void emitOnTick() {
            // Keeps emitting while further ticks arrived during the previous emission.
            if (wip.getAndIncrement() == 0) {
                do {
                    // done is read before emitting, so completion follows the value that was
                    // pending when done was seen.
                    boolean d = done;
                    emitValue();
                    if (d) {
                        downstream.onComplete();
                        return;
                    }
                } while (wip.decrementAndGet() != 0);
            }
        }
    }

    public static final class SampleNoLastObserver<T> extends SampleMainObserver<T> {

        private static final long serialVersionUID = -3029755663834015785L;

        public SampleNoLastObserver(Subscriber<? super T> actual, ObservableSource<?> other) {
            super(actual, other);
        }

        @Override
        public void completeMain() {
            // Any value stored since the last tick is dropped.
            downstream.onComplete();
        }

        @Override
        public void emitOnTick() {
            emitValue();
        }
    }

    public static final class SamplerObserver<T> implements Subscriber<Object> {

        public final SampleMainObserver<T> parent;

        public SamplerObserver(SampleMainObserver<T> parent) {
            this.parent = parent;
        }

        @Override
        public void onSubscribe(Disposable d) {
            parent.setOtherDisposable(d);
        }

        @Override
        public void onNext(Object t) {
            parent.emitOnTick();
        }

        @Override
        public void onError(Throwable t) {
            parent.samplerError(t);
        }

        @Override
        public void onComplete() {
            parent.samplerComplete();
        }
    }

    public abstract static class SampleMainObserver<T> extends AtomicReference<T> implements Subscriber<T>, Disposable {

        private static final long serialVersionUID = -3517602651313910099L;

        public final Subscriber<? super T> downstream;

        public final ObservableSource<?> other;

        public final AtomicReference<Disposable> otherDisposable = new AtomicReference<>();

        public Disposable upstream;

        public SampleMainObserver(Subscriber<? super T> actual, ObservableSource<?> other) {
            this.downstream = actual;
            this.other = other;
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(otherDisposable);
            upstream.dispose();
        }

        @Override
        public void onSubscribe(Disposable d) {
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;
                downstream.onSubscribe(this);
                // The sampler is subscribed only after downstream holds this observer, and only if
                // no sampler subscription is set yet.
                if (otherDisposable.get() == null) {
                    SamplerObserver<T> sampler = new SamplerObserver<>(this);
                    other.subscribe(sampler);
                }
            }
        }

        @Override
        public void onNext(T t) {
            // Only the latest value is kept: if 1 and then 2 arrive before a tick, only 2 is
            // emitted.
            lazySet(t);
        }

        @Override
        public void onError(Throwable t) {
            DisposableHelper.dispose(otherDisposable);
            downstream.onError(t);
        }

        @Override
        public void onComplete() {
            DisposableHelper.dispose(otherDisposable);
            completeMain();
        }

        public boolean setOtherDisposable(Disposable o) {
            return DisposableHelper.setOnce(otherDisposable, o);
        }

        public abstract void completeMain();

        public abstract void emitOnTick();

        public void emitValue() {
            // Taking and clearing in one step means each stored value goes out once, and a tick
            // with nothing new emits nothing.
            T v = getAndSet(null);
            if (v != null) {
                downstream.onNext(v);
            }
        }

        public void samplerComplete() {
            // Sampler completion also ends the main subscription, then completes as the main
            // source would. The emit-last variant therefore still sends its pending value.
            upstream.dispose();
            completeMain();
        }

        public void samplerError(Throwable t) {
            upstream.dispose();
            downstream.onError(t);
        }
    }
}
