/*
 * Scheduler whose createWorker builds a new ScheduledExecutorWorker from its thread factory each
 * time; the no-argument constructor uses a shared named default factory.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class NewThreadScheduler extends SchedulerBase {
    public static final NamedThreadFactory DEFAULT_FACTORY;
    public final ThreadFactory threadFactory;

    public NewThreadScheduler() {
        this(DEFAULT_FACTORY);
    }

    public NewThreadScheduler(ThreadFactory threadFactory) {
        this.threadFactory = threadFactory;
    }

    @Override
    public SchedulerBase.WorkerBase createWorker() {
        return new ScheduledExecutorWorker(this.threadFactory);
    }

    static {
        // Priority comes from the rx2.newthread-priority system property, defaulting to 5 and
        // clamped to 1..10; e.g. 15 becomes 10 and 0 becomes 1.
        int max = Math.max(1, Math.min(10, Integer.getInteger("rx2.newthread-priority", 5).intValue()));
        DEFAULT_FACTORY = new NamedThreadFactory("RxNewThreadScheduler", max);
    }
}
