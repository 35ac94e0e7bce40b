/*
 * subscribeActual wraps the subscriber in a DropSubscriber, which is both the source's subscriber
 * and the downstream's Subscription. There is no queue and no drain loop. Each onNext checks the
 * demand stored in the inherited AtomicLong and either emits on the calling thread or discards the
 * value.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

/**
 * onBackpressureDrop: requests everything from the source and passes a value on only if the
 * subscriber has requested one; other values are dropped.
 */
public final class FlowableOnBackpressureDrop<T> extends AbstractFlowable<T> {
    public final AbstractFlowable<T> source;

    public FlowableOnBackpressureDrop(AbstractFlowable<T> source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(Subscriber2<? super T> s) {
        source.subscribeSafely(new DropSubscriber<T>(s));
    }

    /**
     * The AtomicLong is the amount requested and not yet delivered.
     */
    public static final class DropSubscriber<T> extends AtomicLong implements FlowableSubscriber<T>, Subscription {
        private static final long serialVersionUID = -6246093802440953054L;

        public final Subscriber2<? super T> downstream;
        public Subscription upstream;
        public boolean done;

        public DropSubscriber(Subscriber2<? super T> downstream) {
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
            if (done) {
                return;
            }
            // Example: after request(2), three values arrive. The first two go out as demand falls
            // from 2 to 1 to 0, and the third is dropped.
            if (get() != 0L) {
                downstream.onNext(t);
                RequestMath.produced(this, 1);
            }
        }

        @Override
        public void onError(Throwable t) {
            // A second terminal signal is not delivered downstream; a late error goes to
            // RxPlugins.reportError instead.
            if (done) {
                RxPlugins.reportError(t);
                return;
            }
            done = true;
            downstream.onError(t);
        }

        @Override
        public void onComplete() {
            if (!done) {
                done = true;
                downstream.onComplete();
            }
        }

        @Override
        public void request(long n) {
            if (SubscriptionHelper.validate(n)) {
                // Demand is only recorded here. Nothing is replayed, because dropped values are
                // not kept.
                RequestMath.getAndAddCapped(this, n);
            }
        }

        @Override
        public void cancel() {
            upstream.cancel();
        }
    }
}
