package unnamed;

import java.util.concurrent.TimeUnit;

/**
 * Runs work on some thread or thread pool. Work goes either straight to the scheduler
 * (scheduleDirect) or to a Worker, which runs its tasks one after another and drops the pending
 * ones when disposed.
 */
public abstract class SchedulerBase {

    public abstract WorkerBase createWorker();

    public Disposable scheduleDirect(Runnable run) {
        return scheduleDirect(run, 0L, TimeUnit.NANOSECONDS);
    }

    /**
     * Runs the task on a fresh worker, which is disposed once the task has run (or when the
     * returned Disposable is disposed), so a pooled thread goes back to its pool.
     */
    public Disposable scheduleDirect(Runnable run, long delay, TimeUnit unit) {
        WorkerBase w = createWorker();
        DisposeTask task = new DisposeTask(RxPlugins.onScheduleRunnable(run), w);
        w.schedule(task, delay, unit);
        return task;
    }

    public abstract static class WorkerBase implements Disposable {

        public Disposable schedule(Runnable run) {
            return schedule(run, 0L, TimeUnit.NANOSECONDS);
        }

        public abstract Disposable schedule(Runnable run, long delay, TimeUnit unit);
    }

    public static final class DisposeTask implements Disposable, Runnable {
        public final Runnable decoratedRun;
        public final WorkerBase w;
        public Thread runner;

        public DisposeTask(Runnable decoratedRun, WorkerBase w) {
            this.decoratedRun = decoratedRun;
            this.w = w;
        }

        @Override
        public void run() {
            runner = Thread.currentThread();
            try {
                decoratedRun.run();
            } finally {
                dispose();
                runner = null;
            }
        }

        @Override
        public void dispose() {
            // From inside its own task a thread worker is shut down gently, so the running task
            // is not interrupted by its own disposal.
            if (runner == Thread.currentThread() && w instanceof ScheduledExecutorWorker) {
                ((ScheduledExecutorWorker) w).shutdown();
            } else {
                w.dispose();
            }
        }
    }
}
