package unnamed;

import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Helpers for a Subscription held in an AtomicReference. CANCELLED marks a slot whose owner
 * has cancelled: a Subscription stored into it afterwards is cancelled at once.
 */
public enum SubscriptionHelper implements Subscription {
    CANCELLED;

    @Override
    public void request(long n) {
        // a cancelled subscription delivers nothing
    }

    @Override
    public void cancel() {
        // already cancelled
    }

    /**
     * For a plain upstream field: next is accepted only if nothing is stored yet; a second one
     * is cancelled and reported.
     */
    public static boolean validate(Subscription current, Subscription next) {
        if (next == null) {
            RxPlugins.reportError(new NullPointerException("next is null"));
            return false;
        }
        if (current != null) {
            next.cancel();
            RxPlugins.reportError(new IllegalStateException("Subscription already set!"));
            return false;
        }
        return true;
    }

    /**
     * A request must be positive; anything else is reported and ignored.
     */
    public static boolean validate(long n) {
        if (n <= 0) {
            RxPlugins.reportError(new IllegalArgumentException("n > 0 required but it was " + n));
            return false;
        }
        return true;
    }

    /**
     * Cancels the stored Subscription and marks the slot CANCELLED. Returns true for the call
     * that did it.
     */
    public static boolean cancel(AtomicReference<Subscription> field) {
        Subscription current = field.get();
        if (current != CANCELLED) {
            current = field.getAndSet(CANCELLED);
            if (current != CANCELLED) {
                if (current != null) {
                    current.cancel();
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Stores s only into an empty slot; a cancelled slot cancels it, a filled one reports it.
     */
    public static boolean setOnce(AtomicReference<Subscription> field, Subscription s) {
        if (s == null) throw new NullPointerException("s is null");
        if (!field.compareAndSet(null, s)) {
            s.cancel();
            if (field.get() != CANCELLED) {
                RxPlugins.reportError(new IllegalStateException("Subscription already set!"));
            }
            return false;
        }
        return true;
    }

    /**
     * Stores the upstream Subscription and requests from it what was requested before it
     * arrived (kept in requested).
     */
    public static boolean deferredSetOnce(AtomicReference<Subscription> field, AtomicLong requested,
                                          Subscription s) {
        if (setOnce(field, s)) {
            long r = requested.getAndSet(0L);
            if (r != 0L) {
                s.request(r);
            }
            return true;
        }
        return false;
    }

    /**
     * Requests n from the stored Subscription, or keeps n in requested until one is stored.
     */
    public static void deferredRequest(AtomicReference<Subscription> field, AtomicLong requested, long n) {
        Subscription s = field.get();
        if (s != null) {
            s.request(n);
        } else if (validate(n)) {
            RequestMath.getAndAddCapped(requested, n);
            // The upstream may have arrived meanwhile and missed this amount.
            s = field.get();
            if (s != null) {
                long r = requested.getAndSet(0L);
                if (r != 0L) {
                    s.request(r);
                }
            }
        }
    }
}
