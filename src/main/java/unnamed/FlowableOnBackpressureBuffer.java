/*
 * subscribeActual wraps the subscriber in a BufferSubscriber, which subscribes to the source and
 * is also the downstream's Subscription. onNext, onError, onComplete and request all end in drain.
 * drain uses the inherited AtomicInteger as a work counter: the caller that raises it from 0
 * emits, and callers that find it non-zero leave their work to that loop. requested holds the
 * demand not yet met.
 */
package unnamed;

import io.reactivex.exceptions.Exceptions;
import io.reactivex.exceptions.MissingBackpressureException;
import io.reactivex.functions.Action;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

/**
 * onBackpressureBuffer: requests everything from the source and buffers what the subscriber has
 * not requested yet. When a bounded buffer is full, the source is cancelled, onOverflow runs and
 * the subscriber gets a MissingBackpressureException.
 */
public final class FlowableOnBackpressureBuffer<T> extends AbstractFlowable<T> {
    public final AbstractFlowable<T> source;
    public final int bufferSize;
    public final boolean unbounded;
    public final boolean delayError;
    public final Action onOverflow;

    public FlowableOnBackpressureBuffer(AbstractFlowable<T> source, int bufferSize, boolean unbounded, boolean delayError, Action onOverflow) {
        this.source = source;
        this.bufferSize = bufferSize;
        this.unbounded = unbounded;
        this.delayError = delayError;
        this.onOverflow = onOverflow;
    }

    @Override
    public void subscribeActual(Subscriber2<? super T> s) {
        source.subscribeSafely(new BufferSubscriber<T>(s, bufferSize, unbounded, delayError, onOverflow));
    }

    public static final class BufferSubscriber<T> extends AtomicInteger implements FlowableSubscriber<T>, Subscription {
        private static final long serialVersionUID = -2514538129242366402L;

        public final Subscriber2<? super T> downstream;
        public final Pollable<T> queue;
        public final boolean delayError;
        public final Action onOverflow;
        public final AtomicLong requested = new AtomicLong();
        public Subscription upstream;
        public volatile boolean cancelled;
        public volatile boolean done;
        public Throwable error;

        public BufferSubscriber(Subscriber2<? super T> downstream, int bufferSize, boolean unbounded,
                                boolean delayError, Action onOverflow) {
            this.downstream = downstream;
            this.onOverflow = onOverflow;
            this.delayError = delayError;
            // Both queue types get bufferSize; whichever is chosen, an offer that returns false is
            // handled as overflow in onNext.
            this.queue = unbounded ? new SpscLinkedArrayQueue<T>(bufferSize) : new BoundedQueue<T>(bufferSize);
        }

        @Override
        public void onSubscribe(Subscription s) {
            if (SubscriptionHelper.validate(this.upstream, s)) {
                this.upstream = s;
                downstream.onSubscribe(this);
                // downstream gets this Subscription before the unbounded request goes upstream, so
                // its own requests only feed drain. Values that arrive before any demand wait in
                // the queue.
                s.request(Long.MAX_VALUE);
            }
        }

        @Override
        public void onNext(T t) {
            // The source is cancelled before onOverflow runs, so no more values come in. A
            // non-fatal throw from onOverflow becomes the exception's cause and is not propagated;
            // throwIfFatal still rethrows fatal errors.
            if (!queue.offer(t)) {
                upstream.cancel();
                MissingBackpressureException ex = new MissingBackpressureException("Buffer is full");
                try {
                    onOverflow.run();
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    ex.initCause(e);
                }
                onError(ex);
                return;
            }
            drain();
        }

        @Override
        public void onError(Throwable t) {
            // error is written before the volatile done, so a drain that sees done also sees
            // error.
            error = t;
            done = true;
            drain();
        }

        @Override
        public void onComplete() {
            done = true;
            drain();
        }

        @Override
        public void request(long n) {
            if (SubscriptionHelper.validate(n)) {
                RequestMath.getAndAddCapped(requested, n);
                drain();
            }
        }

        @Override
        public void cancel() {
            if (!cancelled) {
                cancelled = true;
                upstream.cancel();
                // If no drain is running, cancel takes the counter itself and clears the queue.
                // Otherwise the running drain finds cancelled in checkTerminated and clears it
                // there. The counter is left non-zero, so later drain calls return at once.
                if (getAndIncrement() == 0) {
                    queue.clear();
                }
            }
        }

        /**
         * Emits as many buffered values as requested; only one thread drains at a time.
         */
        public void drain() {
            if (getAndIncrement() != 0) {
                return;
            }
            int missed = 1;
            for (;;) {
                long r = requested.get();
                long e = 0L;
                while (e != r) {
                    boolean d = done;
                    T v = queue.poll();
                    boolean empty = v == null;
                    // done is read before poll, so d true with an empty poll means no value can
                    // still arrive.
                    if (checkTerminated(d, empty)) {
                        return;
                    }
                    if (empty) {
                        break;
                    }
                    downstream.onNext(v);
                    e++;
                }
                // When demand is used up, a terminal event is still delivered if nothing is
                // buffered. Example: request(2), two values queued, then onComplete. Two values go
                // out, e equals r, the queue is empty, and onComplete follows without another
                // request.
                if (e == r && checkTerminated(done, queue.isEmpty())) {
                    return;
                }
                if (e != 0L) {
                    RequestMath.produced(requested, e);
                }
                // The missed count subtracts the calls handled in this pass. Example: two calls
                // during emission raise the counter from 1 to 3. addAndGet(-1) gives 2, so the
                // loop runs again, and the next pass subtracts 2 and exits.
                missed = addAndGet(-missed);
                if (missed == 0) {
                    break;
                }
            }
        }

        /**
         * With delayError an error waits until the buffer is empty; otherwise it goes out at once
         * and the buffered values are dropped.
         */
        public boolean checkTerminated(boolean d, boolean empty) {
            if (cancelled) {
                queue.clear();
                return true;
            }
            if (d) {
                Throwable e = error;
                if (delayError) {
                    if (empty) {
                        if (e != null) {
                            downstream.onError(e);
                        } else {
                            downstream.onComplete();
                        }
                        return true;
                    }
                } else if (e != null) {
                    queue.clear();
                    downstream.onError(e);
                    return true;
                } else if (empty) {
                    downstream.onComplete();
                    return true;
                }
            }
            return false;
        }
    }
}
