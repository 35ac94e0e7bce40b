package unnamed;

import java.util.concurrent.Callable;

/**
 * Creates and hands out the main-thread scheduler for MainScheduler.
 */
public final class SchedulerPlugins {

    private SchedulerPlugins() {
    }

    /**
     * Calls the Callable once and returns its scheduler; a null result is an error.
     */
    public static SchedulerBase initMainScheduler(Callable<SchedulerBase> scheduler) {
        if (scheduler == null) throw new NullPointerException("scheduler == null");
        try {
            SchedulerBase result = scheduler.call();
            if (result == null) throw new NullPointerException("Scheduler Callable returned null");
            return result;
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static SchedulerBase prepareMainScheduler(SchedulerBase scheduler) {
        if (scheduler == null) throw new NullPointerException("scheduler == null");
        return scheduler;
    }
}
