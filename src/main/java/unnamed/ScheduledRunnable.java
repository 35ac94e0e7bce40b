package unnamed;

/**
 * A one-shot task submitted straight to a thread worker's executor (no TaskTracker). An error
 * thrown by the task goes to RxPlugins.reportError.
 */
public final class ScheduledRunnable extends FutureTaskBase implements Runnable {
    private static final long serialVersionUID = 1811839108042568751L;

    public ScheduledRunnable(Runnable task) {
        super(task);
    }

    @Override
    public void run() {
        runner = Thread.currentThread();
        try {
            task.run();
        } catch (Throwable e) {
            RxPlugins.reportError(e);
        } finally {
            lazySet(STATE_NEW);
            runner = null;
        }
    }
}
