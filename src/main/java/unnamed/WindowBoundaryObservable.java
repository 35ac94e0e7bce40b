/*
 * Splits a source stream into consecutive windows, each a UnicastSubject emitted downstream as it
 * opens. Every window gets a fresh boundary source from the supplier. That boundary's first item
 * closes the window and queues a marker for the next one, while its completion or error ends the
 * whole stream. Source items, markers and terminal flags all pass through one queue and a drain
 * loop, which the main observer's own AtomicInteger counter serializes. windowCount counts the
 * main subscription plus open windows, and the upstream is disposed when it reaches zero.
 */
package unnamed;

import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.functions.ObjectHelper;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class WindowBoundaryObservable<T, B> extends MappedSource<T, ApiCall<T>> {

    public final Callable<? extends ObservableSource<B>> boundarySupplier;
    public final int bufferSize;

    public WindowBoundaryObservable(ObservableSource<T> source, Callable<? extends ObservableSource<B>> boundarySupplier, int bufferSize) {
        super(source);
        this.boundarySupplier = boundarySupplier;
        this.bufferSize = bufferSize;
    }

    @Override
    public void subscribeActual(Subscriber<? super ApiCall<T>> observer) {
        WindowBoundaryMainObserver<T, B> parent = new WindowBoundaryMainObserver<T, B>(observer, bufferSize, boundarySupplier);
        source.subscribe(parent);
    }

    public static final class WindowBoundaryMainObserver<T, B> extends AtomicInteger implements Subscriber<T>, Disposable, Runnable {


        private static final long serialVersionUID = 2233020065421370272L;
        public final Subscriber<? super ApiCall<T>> downstream;
        public final int bufferSize;
        /**
         * Slot for the current boundary observer. It is null when a new one may be installed, or
         * holds the disposedBoundary sentinel once boundaries are shut off.
         */
        public final AtomicReference<BoundaryObserver<T, B>> boundaryObserver;
        /**
         * Starts at 1 for the main subscription. Each opened window adds 1, and each window's
         * termination (run, passed as its callback) or dispose() removes 1.
         */
        public final AtomicInteger windowCount;
        public final SpscLinkedArrayQueue<Object> queue;
        public final ErrorCollector errors;
        public final AtomicBoolean cancelled;
        public final Callable<? extends ObservableSource<B>> boundarySupplier;
        public UnicastSubject<T> window;
        public volatile boolean mainDone;

        public Disposable upstream;

        /**
         * Sentinel with no parent, never subscribed; once it is stored, compareAndSet(null, bo) in
         * drain fails, so no further boundary is subscribed.
         */
        public static final BoundaryObserver<Object, Object> disposedBoundary = new BoundaryObserver<Object, Object>(null);

        /**
         * Queued to tell drain to close the current window and open a new one; it is compared by
         * identity, so no source item can match it.
         */
        public static final Object windowMarker = new Object();

        public WindowBoundaryMainObserver(Subscriber<? super ApiCall<T>> downstream, int bufferSize, Callable<? extends ObservableSource<B>> boundarySupplier) {
            this.downstream = downstream;
            this.bufferSize = bufferSize;
            this.boundaryObserver = new AtomicReference<BoundaryObserver<T, B>>();
            this.windowCount = new AtomicInteger(1);
            this.queue = new SpscLinkedArrayQueue<Object>();
            this.errors = new ErrorCollector();
            this.cancelled = new AtomicBoolean();
            this.boundarySupplier = boundarySupplier;
        }

        @Override
        public void dispose() {
            if (cancelled.compareAndSet(false, true)) {

                // Stops boundary signals before releasing the main subscription's count; the
                // upstream is disposed only if no window is still open.
                disposeBoundary();

                if (windowCount.decrementAndGet() == 0) {
                    upstream.dispose();
                }
            }
        }

        public void disposeBoundary() {
            Disposable o = boundaryObserver.getAndSet((BoundaryObserver) disposedBoundary);
            if (o != null && o != disposedBoundary) {
                o.dispose();
            }
        }

        @Override
        public void onSubscribe(Disposable s) {
            if (DisposableHelper.validate(this.upstream, s)) {
                this.upstream = s;

                downstream.onSubscribe(this);
                // This first marker opens the initial window ahead of any source item.
                queue.offer(windowMarker);
                drain();
            }
        }

        @Override
        public void onNext(T t) {
            queue.offer(t);
            drain();
        }

        @Override
        public void onError(Throwable t) {
            disposeBoundary();
            // If the collector does not accept the error, it is reported globally instead of
            // terminating the stream a second time.
            if (errors.addThrowable(t)) {
                mainDone = true;
                drain();
            } else {
                RxPlugins.reportError(t);
            }
        }

        @Override
        public void onComplete() {
            disposeBoundary();
            mainDone = true;
            drain();
        }

        @Override
        public void run() {
            if (windowCount.decrementAndGet() == 0) {
                upstream.dispose();
            }
        }

        /**
         * Boundary completion ends the whole operator: the source is cut off, and drain completes
         * the open window and downstream.
         */
        public void boundaryNext() {
            upstream.dispose();
            mainDone = true;
            drain();
        }

        public void boundaryError(Throwable ex) {
            upstream.dispose();
            if (errors.addThrowable(ex)) {
                mainDone = true;
                drain();
            } else {
                RxPlugins.reportError(ex);
            }
        }

        public void innerNext(BoundaryObserver<T, B> sender) {
            // Frees the slot only if it still holds this sender, so a sentinel set by dispose or
            // termination is not overwritten.
            boundaryObserver.compareAndSet(sender, null);
            queue.offer(windowMarker);
            drain();
        }

        public void drain() {
            // Only the caller that moves the counter from 0 runs the loop; others just bump it so
            // the loop makes another pass.
            if (getAndIncrement() != 0) {
                return;
            }

            Subscriber<? super ApiCall<T>> a = downstream;
            SpscLinkedArrayQueue<Object> q = queue;
            ErrorCollector e = errors;
            int missed = 1;

            while (windowCount.get() != 0) {
                UnicastSubject<T> w = window;

                boolean d = mainDone;

                // Once done with an error pending, errors take priority over queued data: pending
                // items are discarded, and the error goes to the open window, then downstream.
                if (d && e.get() != null) {
                    q.clear();

                    Throwable ex = e.terminate();

                    if (w != null) {
                        window = null;
                        w.onError(ex);
                    }

                    a.onError(ex);

                    return;
                }

                Object v = q.poll();

                boolean empty = v == null;

                if (d && empty) {
                    Throwable ex = e.terminate();
                    if (ex == null) {
                        if (w != null) {
                            window = null;
                            w.onComplete();
                        }
                        a.onComplete();
                    } else {
                        if (w != null) {
                            window = null;
                            w.onError(ex);
                        }
                        a.onError(ex);
                    }
                    return;
                }

                if (empty) {
                    // Subtracts the passes already handled; a non-zero result means signals
                    // arrived meanwhile, e.g. missed 1 with counter 3 leaves 2 and loops again.
                    missed = addAndGet(-missed);
                    if (missed == 0) {
                        return;
                    }
                    continue;
                }

                if (v != windowMarker) {
                    w.onNext((T) v);
                    continue;
                }

                if (w != null) {
                    window = null;
                    w.onComplete();
                }
                // After dispose() no new window is opened, but the queue keeps draining.
                if (cancelled.get()) {
                    continue;
                }

                w = UnicastSubject.create(bufferSize, this);
                window = w;
                windowCount.getAndIncrement();

                ObservableSource<B> boundary;

                try {
                    // If the supplier throws or returns null, the error is recorded and mainDone
                    // is set, so the next pass errors the new window and downstream.
                    boundary = ObjectHelper.requireNonNull(boundarySupplier.call(), "The other Callable returned a null ObservableSource");
                } catch (Throwable t) {
                    Exceptions.throwIfFatal(t);
                    errors.addThrowable(t);
                    mainDone = true;
                    continue;
                }

                BoundaryObserver<T, B> bo = new BoundaryObserver<T, B>(this);
                // Only when the slot is empty is the boundary subscribed and the window emitted;
                // if the sentinel is there, the window is not handed downstream.
                if (boundaryObserver.compareAndSet(null, bo)) {
                    boundary.subscribe(bo);

                    a.onNext(w);
                }
            }

            q.clear();
            window = null;
        }

    }

    public static final class BoundaryObserver<T, B> extends DisposableObserver<B> {

        public final WindowBoundaryMainObserver<T, B> parent;

        public boolean done;

        public BoundaryObserver(WindowBoundaryMainObserver<T, B> parent) {
            this.parent = parent;
        }

        @Override
        public void onNext(B t) {
            if (done) {
                return;
            }
            done = true;
            // Disposing before notifying stops further items from this boundary; drain then
            // obtains a fresh boundary for the next window.
            dispose();
            parent.innerNext(this);
        }

        @Override
        public void onError(Throwable t) {
            if (done) {
                // A late error cannot reach the parent again, so it goes to the global handler.
                RxPlugins.reportError(t);
                return;
            }
            done = true;
            parent.boundaryError(t);
        }

        @Override
        public void onComplete() {
            if (done) {
                return;
            }
            done = true;
            parent.boundaryNext();
        }
    }
}
