/*
 * Relays an upstream source to a Subscriber2 and hands the downstream this object as its
 * Subscription. Items, errors and completion go through DrainUtilsKt helpers that share the
 * inherited AtomicInteger and the ErrorCollector. Requests made before the upstream Subscription
 * arrives build up in requested and are passed on through SubscriptionHelper once it is set.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public class RequestTrackingSubscriber<T> extends AtomicInteger implements FlowableSubscriber<T>, Subscription {
    private static final long serialVersionUID = -4945028590049415624L;
    public final Subscriber2<? super T> downstream;
    public final ErrorCollector errors;
    public final AtomicReference<Subscription> subscription = new AtomicReference<>();
    public final AtomicBoolean once = new AtomicBoolean();
    public final AtomicLong requested = new AtomicLong();
    public volatile boolean done;

    public RequestTrackingSubscriber(Subscriber2<? super T> actual) {
        this.downstream = actual;
        this.errors = new ErrorCollector();
    }

    @Override
    public void cancel() {
        // After a terminal signal has arrived, cancel does nothing.
        if (!this.done) {
            SubscriptionHelper.cancel(this.subscription);
        }
    }

    @Override
    public void onComplete() {
        this.done = true;
        DrainUtilsKt.drainTerminal(this.downstream, this, this.errors);
    }

    @Override
    public void onError(Throwable t) {
        this.done = true;
        DrainUtilsKt.emitError(this.downstream, t, this, this.errors);
    }

    @Override
    public void onSubscribe(Subscription subscription) {
        // Only the first onSubscribe is accepted. A repeat cancels both the new and the current
        // subscription and reports an IllegalStateException downstream.
        if (this.once.compareAndSet(false, true)) {
            this.downstream.onSubscribe(this);
            SubscriptionHelper.deferredSetOnce(this.subscription, this.requested, subscription);
            return;
        }
        subscription.cancel();
        cancel();
        onError(new IllegalStateException("§2.12 violated: onSubscribe must be called at most once"));
    }

    @Override
    public void request(long n) {
        // A zero or negative amount cancels upstream and signals an IllegalArgumentException
        // instead of requesting.
        if (n <= 0) {
            cancel();
            onError(new IllegalArgumentException("§3.9 violated: positive request amount required but it was " + n));
            return;
        }
        SubscriptionHelper.deferredRequest(this.subscription, this.requested, n);
    }

    @Override
    public void onNext(T t) {
        DrainUtilsKt.drainNext(this.downstream, t, this, this.errors);
    }
}
