/*
 * Runs callables on a scheduled pool after a delay given in milliseconds; submit returns the
 * Future of the scheduled task. Threads are named from the constructor's name plus a counter and
 * are made daemon or not as the flag asks.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A pool of threads named after the executor; tasks run after the given delay in milliseconds.
 */
public final class NamedExecutor {
    public final ScheduledThreadPoolExecutor executor;

    public NamedExecutor(final String name, final boolean daemon) {
        // Core size 1 means tasks run one at a time, in order of when they become due.
        executor = new ScheduledThreadPoolExecutor(1, new ThreadFactory() {
            private final AtomicInteger count = new AtomicInteger();

            @Override
            public Thread newThread(Runnable runnable) {
                // The counter starts at 1, so the first thread is name-1.
                Thread thread = new Thread(runnable, name + "-" + count.incrementAndGet());
                thread.setDaemon(daemon);
                return thread;
            }
        });
    }

    public <R> Future<R> submit(Callable<R> task, long delayMillis) {
        return executor.schedule(task, delayMillis, TimeUnit.MILLISECONDS);
    }
}
