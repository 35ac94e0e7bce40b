package unnamed;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;

/**
 * Single-threaded scheduled executors for the thread workers.
 */
public final class ExecutorFactory {

    private ExecutorFactory() {
    }

    /**
     * Cancelled tasks are removed from the queue at once, so disposed delayed work does not pile
     * up in a long-lived worker.
     */
    public static ScheduledExecutorService create(ThreadFactory factory) {
        ScheduledThreadPoolExecutor exec = new ScheduledThreadPoolExecutor(1, factory);
        exec.setRemoveOnCancelPolicy(true);
        return exec;
    }
}
