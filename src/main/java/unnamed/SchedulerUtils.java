/*
 * Static pass-throughs to a Guava ListeningScheduledExecutorService. Each returns the scheduled
 * future unchanged, typed as a raw ScheduledFuture.
 */
package unnamed;

import com.google.common.util.concurrent.ListeningScheduledExecutorService;

import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class SchedulerUtils {
    public static ScheduledFuture scheduleRunnable(ListeningScheduledExecutorService service, Runnable runnable, long delay, TimeUnit unit) {
        return service.schedule(runnable, delay, unit);
    }

    public static ScheduledFuture scheduleCallable(ListeningScheduledExecutorService service, Callable callable, long delay, TimeUnit unit) {
        return service.schedule(callable, delay, unit);
    }

    /**
     * Runs start at initialDelay plus multiples of period: with 1 and 5 seconds, at 1, 6, 11 and
     * so on. A run that throws stops all later runs.
     */
    public static ScheduledFuture scheduleAtFixedRate(ListeningScheduledExecutorService service, Runnable runnable, long initialDelay, long period, TimeUnit unit) {
        return service.scheduleAtFixedRate(runnable, initialDelay, period, unit);
    }

    /**
     * Unlike fixed rate, the next run starts only after the delay has elapsed from the end of the
     * previous run.
     */
    public static ScheduledFuture scheduleWithFixedDelay(ListeningScheduledExecutorService service, Runnable runnable, long initialDelay, long delay, TimeUnit unit) {
        return service.scheduleWithFixedDelay(runnable, initialDelay, delay, unit);
    }
}
