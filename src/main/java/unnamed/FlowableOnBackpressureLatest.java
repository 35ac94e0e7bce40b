/*
 * Follows the buffer operator's scheme with a one-slot holder in place of a queue. onNext
 * overwrites current, signals and requests all call drain, and the inherited counter lets only the
 * caller that raised it from 0 emit. requested holds the unmet downstream demand.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

/**
 * onBackpressureLatest: requests everything from the source and keeps only the latest value
 * the subscriber has not requested yet; it is delivered on the next request.
 */
public final class FlowableOnBackpressureLatest<T> extends AbstractFlowable<T> {
    public final AbstractFlowable<T> source;

    public FlowableOnBackpressureLatest(AbstractFlowable<T> source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(Subscriber2<? super T> s) {
        source.subscribeSafely(new LatestSubscriber<T>(s));
    }

    /**
     * The AtomicInteger counts the drain calls still to be handled.
     */
    public static final class LatestSubscriber<T> extends AtomicInteger implements FlowableSubscriber<T>, Subscription {
        private static final long serialVersionUID = 163080509307634843L;

        public final Subscriber2<? super T> downstream;
        public final AtomicLong requested = new AtomicLong();
        public final AtomicReference<T> current = new AtomicReference<T>();
        public Subscription upstream;
        public volatile boolean done;
        public volatile boolean cancelled;
        public Throwable error;

        public LatestSubscriber(Subscriber2<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(Subscription s) {
            if (SubscriptionHelper.validate(this.upstream, s)) {
                this.upstream = s;
                downstream.onSubscribe(this);
                s.request(Long.MAX_VALUE);
            }
        }

        @Override
        public void onNext(T t) {
            // A value still unrequested in current is overwritten. Example: with no demand, values
            // 1, 2 and 3 arrive; current ends as 3, and request(1) emits only 3.
            current.lazySet(t);
            drain();
        }

        @Override
        public void onError(Throwable t) {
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
                // As in the buffer operator, an idle cancel claims the counter and clears the kept
                // value; a running drain clears it in checkTerminated.
                if (getAndIncrement() == 0) {
                    current.lazySet(null);
                }
            }
        }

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
                    // getAndSet takes the value and empties the slot in one step, so each value is
                    // emitted at most once even when onNext writes at the same time.
                    T v = current.getAndSet(null);
                    boolean empty = v == null;
                    if (checkTerminated(d, empty)) {
                        return;
                    }
                    if (empty) {
                        break;
                    }
                    downstream.onNext(v);
                    e++;
                }
                // A kept value holds completion back until demand arrives. Example: request(1),
                // values 1 and 2, then onComplete. Value 1 goes out and 2 stays in current. The
                // next request(1) emits 2, then this check sees the slot empty and sends
                // onComplete.
                if (e == r && checkTerminated(done, current.get() == null)) {
                    return;
                }
                if (e != 0L) {
                    RequestMath.produced(requested, e);
                }
                // Same missed-counter scheme as the buffer drain: a non-zero result means more
                // calls came in during the pass.
                missed = addAndGet(-missed);
                if (missed == 0) {
                    break;
                }
            }
        }

        /**
         * An error goes out at once and drops the kept value; completion waits for it.
         */
        public boolean checkTerminated(boolean d, boolean empty) {
            if (cancelled) {
                current.lazySet(null);
                return true;
            }
            if (d) {
                Throwable e = error;
                if (e != null) {
                    current.lazySet(null);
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
