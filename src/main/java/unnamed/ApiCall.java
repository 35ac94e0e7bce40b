/*
 * Implements a small push-based stream: subscribe checks its argument, runs the subclass's
 * subscribeActual and turns any failure into a NullPointerException, while subscribeOn,
 * unsubscribeOn and observeOn each wrap the source in another ApiCall. Each wrapper's
 * subscribeActual subscribes upstream with its own Subscriber that forwards signals downstream, so
 * a chain is built from the outside in and subscribed from the inside out. The only state shared
 * across threads is kept in the subscribers' atomic and volatile fields. Threads come from
 * SchedulerBase, either as scheduleDirect tasks or as one worker per subscription.
 */
package unnamed;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A cold source of values: nothing happens until subscribe, and every subscribe starts the work
 * again. A Subscriber gets onSubscribe first, then any number of onNext, then at most one of
 * onError or onComplete.
 */
public abstract class ApiCall<T> implements ObservableSource<T> {

    /**
     * Subclasses do the actual work here, for one Subscriber.
     */
    protected abstract void subscribeActual(Subscriber<? super T> subscriber);

    @Override
    public final void subscribe(Subscriber<? super T> subscriber) {
        // A null subscriber is rejected before any subclass work starts.
        if (subscriber == null) throw new NullPointerException("subscriber is null");
        try {
            subscribeActual(subscriber);
        } catch (NullPointerException e) {
            // A NullPointerException from subscribeActual is rethrown as it is, without being
            // reported to RxPlugins.
            throw e;
        } catch (Throwable e) {
            // The Subscriber may already have been told about the stream, so the error cannot
            // go to it; it is reported and rethrown to the caller.
            throwIfFatal(e);
            RxPlugins.reportError(e);
            // Every other non-fatal failure reaches the caller as a NullPointerException, with the
            // original throwable kept as its cause.
            NullPointerException npe = new NullPointerException("subscribeActual failed");
            npe.initCause(e);
            throw npe;
        }
    }

    public final <R> ApiCall<R> compose(StreamTransformer<T, R> transformer) {
        if (transformer == null) throw new NullPointerException("transformer is null");
        // The transformer runs right away, when the chain is built, and not on each subscribe.
        return transformer.apply(this);
    }

    /**
     * Subscribes to this source on the scheduler, so the work of subscribeActual (e.g. a
     * blocking HTTP call) runs there.
     */
    public final ApiCall<T> subscribeOn(SchedulerBase scheduler) {
        if (scheduler == null) throw new NullPointerException("scheduler is null");
        return new SubscribeOnCall<>(this, scheduler);
    }

    /**
     * Disposing the returned stream disposes this one on the scheduler.
     */
    public final ApiCall<T> unsubscribeOn(SchedulerBase scheduler) {
        if (scheduler == null) throw new NullPointerException("scheduler is null");
        return new UnsubscribeOnCall<>(this, scheduler);
    }

    /**
     * Delivers onNext, onError and onComplete on the scheduler, in order. An error is delivered
     * as soon as it arrives, dropping values not yet delivered.
     */
    public final ApiCall<T> observeOn(SchedulerBase scheduler) {
        if (scheduler == null) throw new NullPointerException("scheduler is null");
        return new ObserveOnCall<>(this, scheduler);
    }

    /**
     * VirtualMachineError and LinkageError are rethrown at once, so they are never reported or
     * wrapped; for any other throwable this returns normally.
     */
    static void throwIfFatal(Throwable t) {
        if (t instanceof VirtualMachineError) {
            throw (VirtualMachineError) t;
        } else if (t instanceof LinkageError) {
            throw (LinkageError) t;
        }
    }

    static final class SubscribeOnCall<T> extends ApiCall<T> {
        final ApiCall<T> source;
        final SchedulerBase scheduler;

        SubscribeOnCall(ApiCall<T> source, SchedulerBase scheduler) {
            this.source = source;
            this.scheduler = scheduler;
        }

        @Override
        protected void subscribeActual(Subscriber<? super T> subscriber) {
            // The downstream gets onSubscribe on the calling thread before anything is scheduled,
            // so it can dispose even before the source has started.
            final SubscribeOnSubscriber<T> parent = new SubscribeOnSubscriber<>(subscriber);
            subscriber.onSubscribe(parent);
            // The scheduled task is stored so that dispose can cancel it if the subscription has
            // not run yet.
            DisposableHelper.setOnce(parent.task, scheduler.scheduleDirect(new Runnable() {
                @Override
                public void run() {
                    // This runs on the scheduler's thread, and the source hands its own disposable
                    // to parent.onSubscribe.
                    source.subscribe(parent);
                }
            }));
        }
    }

    /**
     * Holds two disposables: task, the scheduled subscribe, and upstream, the source's
     * subscription. Disposing both covers a dispose that comes before the task runs as well as one
     * that comes after it. Signals pass straight through on whatever thread the source emits them.
     */
    static final class SubscribeOnSubscriber<T> implements Subscriber<T>, Disposable {
        final Subscriber<? super T> downstream;
        final AtomicReference<Disposable> upstream = new AtomicReference<>();
        final AtomicReference<Disposable> task = new AtomicReference<>();

        SubscribeOnSubscriber(Subscriber<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(Disposable d) {
            DisposableHelper.setOnce(upstream, d);
        }

        @Override
        public void onNext(T t) {
            downstream.onNext(t);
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
            DisposableHelper.dispose(upstream);
            DisposableHelper.dispose(task);
        }
    }

    static final class UnsubscribeOnCall<T> extends ApiCall<T> {
        final ApiCall<T> source;
        final SchedulerBase scheduler;

        UnsubscribeOnCall(ApiCall<T> source, SchedulerBase scheduler) {
            this.source = source;
            this.scheduler = scheduler;
        }

        @Override
        protected void subscribeActual(Subscriber<? super T> subscriber) {
            source.subscribe(new UnsubscribeSubscriber<>(subscriber, scheduler));
        }
    }

    /**
     * The inherited boolean is the disposed flag: once it is set, onNext and onComplete are
     * dropped and an error is only reported.
     */
    static final class UnsubscribeSubscriber<T> extends AtomicBoolean implements Subscriber<T>, Disposable {
        private static final long serialVersionUID = 1015244841293359600L;

        final Subscriber<? super T> downstream;
        final SchedulerBase scheduler;
        Disposable upstream;

        UnsubscribeSubscriber(Subscriber<? super T> downstream, SchedulerBase scheduler) {
            this.downstream = downstream;
            this.scheduler = scheduler;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // A second onSubscribe disposes the new disposable and reports the misuse; the first
            // disposable stays in place.
            if (upstream != null) {
                d.dispose();
                RxPlugins.reportError(new IllegalStateException("Disposable already set!"));
                return;
            }
            upstream = d;
            // The downstream receives this wrapper, so its dispose goes through the scheduler
            // instead of straight to the source.
            downstream.onSubscribe(this);
        }

        @Override
        public void onNext(T t) {
            if (!get()) {
                downstream.onNext(t);
            }
        }

        @Override
        public void onError(Throwable e) {
            // After dispose the downstream must not get the error, so it is reported instead of
            // being lost.
            if (get()) {
                RxPlugins.reportError(e);
                return;
            }
            downstream.onError(e);
        }

        @Override
        public void onComplete() {
            if (!get()) {
                downstream.onComplete();
            }
        }

        @Override
        public void dispose() {
            // Only the first caller flips the flag and schedules the upstream dispose. If two
            // threads dispose at once, exactly one schedules it.
            if (compareAndSet(false, true)) {
                scheduler.scheduleDirect(new Runnable() {
                    @Override
                    public void run() {
                        upstream.dispose();
                    }
                });
            }
        }
    }

    static final class ObserveOnCall<T> extends ApiCall<T> {
        final ApiCall<T> source;
        final SchedulerBase scheduler;

        ObserveOnCall(ApiCall<T> source, SchedulerBase scheduler) {
            this.source = source;
            this.scheduler = scheduler;
        }

        @Override
        protected void subscribeActual(Subscriber<? super T> subscriber) {
            // A new worker is created for each subscription, so the drains of separate subscribers
            // do not share a worker.
            source.subscribe(new ObserveOnSubscriber<>(subscriber, scheduler.createWorker()));
        }
    }

    /**
     * Queues the signals and drains them on one worker. The AtomicInteger counts the signals not
     * yet seen by the drain loop, so only one drain runs at a time.
     */
    static final class ObserveOnSubscriber<T> extends AtomicInteger implements Subscriber<T>, Disposable, Runnable {
        private static final long serialVersionUID = 6576896619930983584L;

        final Subscriber<? super T> downstream;
        final SchedulerBase.WorkerBase worker;
        final ConcurrentLinkedQueue<T> queue = new ConcurrentLinkedQueue<>();
        Disposable upstream;
        /**
         * Written before done is set, so a drain that reads done as true also sees the error.
         */
        Throwable error;
        volatile boolean done;
        volatile boolean disposed;

        ObserveOnSubscriber(Subscriber<? super T> downstream, SchedulerBase.WorkerBase worker) {
            this.downstream = downstream;
            this.worker = worker;
        }

        @Override
        public void onSubscribe(Disposable d) {
            if (upstream != null) {
                d.dispose();
                RxPlugins.reportError(new IllegalStateException("Disposable already set!"));
                return;
            }
            upstream = d;
            downstream.onSubscribe(this);
        }

        @Override
        public void onNext(T t) {
            if (done) {
                return;
            }
            // A null value becomes an error, because a null from poll is how the drain recognises
            // an empty queue.
            if (t == null) {
                onError(new NullPointerException("onNext called with null"));
                return;
            }
            queue.offer(t);
            schedule();
        }

        @Override
        public void onError(Throwable e) {
            if (done) {
                RxPlugins.reportError(e);
                return;
            }
            // The order matters: error first, then the volatile write of done, which makes the
            // error visible to the drain.
            error = e;
            done = true;
            schedule();
        }

        @Override
        public void onComplete() {
            if (done) {
                return;
            }
            done = true;
            schedule();
        }

        @Override
        public void dispose() {
            if (!disposed) {
                disposed = true;
                upstream.dispose();
                worker.dispose();
                // A result of 0 means no drain is running, so this thread clears the queue itself.
                // Otherwise the running drain sees disposed and clears it. In both cases the
                // increment stops schedule from starting a new drain.
                if (getAndIncrement() == 0) {
                    queue.clear();
                }
            }
        }

        void schedule() {
            // Only the caller that moves the counter from 0 schedules a drain; other callers just
            // raise the count, and the running drain picks that up.
            if (getAndIncrement() == 0) {
                worker.schedule(this);
            }
        }

        @Override
        public void run() {
            // missed is the number of signals this pass of the drain accounts for.
            int missed = 1;
            for (;;) {
                for (;;) {
                    if (disposed) {
                        queue.clear();
                        return;
                    }
                    // done is read before poll: every onNext offers its value before done can be
                    // set, so done plus an empty poll means the stream is really finished.
                    boolean d = done;
                    T v = queue.poll();
                    boolean empty = v == null;
                    if (d) {
                        Throwable e = error;
                        if (e != null) {
                            // Setting disposed stops any later pass from delivering. The worker is
                            // disposed in the finally block even if the downstream throws.
                            disposed = true;
                            queue.clear();
                            try {
                                downstream.onError(e);
                            } finally {
                                worker.dispose();
                            }
                            return;
                        }
                        if (empty) {
                            disposed = true;
                            try {
                                downstream.onComplete();
                            } finally {
                                worker.dispose();
                            }
                            return;
                        }
                    }
                    // An empty queue while not done ends the inner loop, so the missed count can
                    // show whether more signals arrived.
                    if (empty) {
                        break;
                    }
                    downstream.onNext(v);
                }
                // Subtracts the signals already handled. For example, a drain starts with missed 1
                // and two onNext calls arrive during it, raising the counter to 3; addAndGet(-1)
                // gives 2, the loop runs again, then addAndGet(-2) gives 0 and the drain exits.
                missed = addAndGet(-missed);
                if (missed == 0) {
                    break;
                }
            }
        }
    }
}
