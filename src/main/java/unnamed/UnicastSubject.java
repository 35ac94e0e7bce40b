/*
 * Producers call onNext, onError or onComplete, which enqueue a value or set done, then call
 * drain; subscribeActual stores the one Subscriber and also drains. The counter wip serializes
 * drain: a call that finds it nonzero only bumps it, and the running drainer loops until it has
 * consumed every bump. Disposing through handle sets disposed, runs onTerminate and clears the
 * queue once no drain is running.
 */
package unnamed;

import io.reactivex.internal.functions.ObjectHelper;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A subject for a single Subscriber: values fed before it subscribes are buffered and replayed
 * to it. onTerminate runs once, when the subject terminates or its Subscriber disposes.
 */
public final class UnicastSubject<T> extends AbstractSubject<T> {
    public final SpscLinkedArrayQueue<T> queue;
    public final AtomicReference<Subscriber<? super T>> downstream = new AtomicReference<Subscriber<? super T>>();
    /**
     * getAndSet(null) in doTerminate lets only the first of termination or disposal run this
     * Runnable.
     */
    public final AtomicReference<Runnable> onTerminate;
    public final AtomicBoolean once = new AtomicBoolean();
    public final AtomicInteger wip = new AtomicInteger();
    public final Disposable handle = new Disposable() {
        @Override
        public void dispose() {
            if (!disposed) {
                disposed = true;
                doTerminate();
                downstream.lazySet(null);
                // With no drain running, the handle clears the queue itself; otherwise its
                // increment makes the active drain loop again, see disposed and clear.
                if (wip.getAndIncrement() == 0) {
                    downstream.lazySet(null);
                    queue.clear();
                }
            }
        }
    };
    public volatile boolean done;
    public volatile boolean disposed;
    public Throwable error;

    public UnicastSubject(int capacityHint, Runnable onTerminate) {
        this.queue = new SpscLinkedArrayQueue<T>(ObjectHelper.verifyPositive(capacityHint, "capacityHint"));
        this.onTerminate = new AtomicReference<Runnable>(ObjectHelper.requireNonNull(onTerminate, "onTerminate"));
    }

    public static <T> UnicastSubject<T> create(int capacityHint, Runnable onTerminate) {
        return new UnicastSubject<T>(capacityHint, onTerminate);
    }

    public void doTerminate() {
        Runnable r = onTerminate.getAndSet(null);
        if (r != null) {
            r.run();
        }
    }

    @Override
    protected void subscribeActual(Subscriber<? super T> subscriber) {
        if (!once.get() && once.compareAndSet(false, true)) {
            // onSubscribe comes before the subscriber is stored, so a subscriber that disposes
            // inside onSubscribe is caught by the disposed check below and gets nothing.
            subscriber.onSubscribe(handle);
            downstream.lazySet(subscriber);
            if (disposed) {
                downstream.lazySet(null);
                return;
            }
            drain();
        } else {
            EmptyDisposable.error(new IllegalStateException("Only a single observer allowed."), subscriber);
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (done || disposed) {
            d.dispose();
        }
    }

    @Override
    public void onNext(T t) {
        ObjectHelper.requireNonNull(t, "onNext called with null. Null values are generally not allowed in 2.x operators and sources.");
        if (done || disposed) {
            return;
        }
        queue.offer(t);
        drain();
    }

    @Override
    public void onError(Throwable t) {
        ObjectHelper.requireNonNull(t, "onError called with null. Null values are generally not allowed in 2.x operators and sources.");
        if (done || disposed) {
            RxPlugins.reportError(t);
            return;
        }
        // error is written before the volatile done, so a drainer that reads done as true also
        // sees the error.
        error = t;
        done = true;
        doTerminate();
        drain();
    }

    @Override
    public void onComplete() {
        if (done || disposed) {
            return;
        }
        done = true;
        doTerminate();
        drain();
    }

    /**
     * Hands the buffered values and the end to the Subscriber, once it is there; only one
     * thread drains at a time.
     */
    public void drain() {
        if (wip.getAndIncrement() != 0) {
            return;
        }
        // For example, if two onNext calls arrive on other threads during a pass, wip goes from 1
        // to 3; addAndGet(-1) leaves 2 and loops again, the next pass subtracts 2 and exits at 0.
        int missed = 1;
        for (;;) {
            Subscriber<? super T> a = downstream.get();
            if (a != null) {
                for (;;) {
                    if (disposed) {
                        downstream.lazySet(null);
                        queue.clear();
                        return;
                    }
                    // done is read before poll: if it was already true, every value was enqueued
                    // beforehand, so an empty poll really means the end.
                    boolean d = done;
                    T v = queue.poll();
                    boolean empty = v == null;
                    if (d && empty) {
                        downstream.lazySet(null);
                        Throwable e = error;
                        if (e != null) {
                            a.onError(e);
                        } else {
                            a.onComplete();
                        }
                        return;
                    }
                    if (empty) {
                        // Empty but not done: wait for the next onNext or termination to drain
                        // again.
                        break;
                    }
                    a.onNext(v);
                }
            }
            missed = wip.addAndGet(-missed);
            if (missed == 0) {
                break;
            }
        }
    }
}
