/*
 * Lock-free accounting of an outstanding request count, where Long.MAX_VALUE means unbounded and
 * stays fixed.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public final class RequestMath {
    /**
     * Retries compareAndSet until no other thread changed the count in between, and returns the
     * value before the addition.
     */
    public static long getAndAddCapped(AtomicLong requested, long n) {
        long current;
        do {
            current = requested.get();
            if (current == Long.MAX_VALUE) {
                return Long.MAX_VALUE;
            }
        } while (!requested.compareAndSet(current, addCapped(current, n)));
        return current;
    }

    public static long addCapped(long a, long b) {
        long sum = a + b;
        // An overflowing sum wraps negative and is clamped; Long.MAX_VALUE - 1 plus 5 yields
        // Long.MAX_VALUE.
        return sum < 0 ? Long.MAX_VALUE : sum;
    }

    public static long produced(AtomicLong requested, long n) {
        long current;
        long updated;
        do {
            current = requested.get();
            if (current == Long.MAX_VALUE) {
                return Long.MAX_VALUE;
            }
            updated = current - n;
            // Producing more than requested is reported and the count is clamped to 0 instead of
            // going negative.
            if (updated < 0) {
                RxPlugins.reportError(new IllegalStateException("More produced than requested: " + updated));
                updated = 0;
            }
        } while (!requested.compareAndSet(current, updated));
        return updated;
    }
}
