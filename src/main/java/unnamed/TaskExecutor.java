/*
 * One shared cached thread pool: each execute reuses an idle thread or starts a new one, with no
 * limit on how many exist.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Background threads for the SDK's network work. The threads are daemons, so they never keep the
 * process alive.
 */
public final class TaskExecutor {

    public static final TaskExecutor INSTANCE = new TaskExecutor();

    public final ExecutorService executor = Executors.newCachedThreadPool(new ThreadFactory() {
        private final AtomicInteger count = new AtomicInteger();

        @Override
        public Thread newThread(Runnable runnable) {
            // The counter starts at 0 and incrementAndGet runs first, so the first thread is
            // numbered 1, the next 2, and so on.
            Thread thread = new Thread(runnable, "SolarEngineSDK-task-" + count.incrementAndGet());
            thread.setDaemon(true);
            return thread;
        }
    });

    public static TaskExecutor getInstance() {
        return INSTANCE;
    }

    public void execute(Runnable runnable) {
        executor.execute(runnable);
    }
}
