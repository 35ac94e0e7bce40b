package unnamed;

import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A task handed straight to an executor, holding the executor's Future so it can be cancelled.
 * Besides a Future the slot holds one of two end markers: STATE_NEW once the task has run (a
 * Future arriving later is ignored), CANCELLED once it was disposed or failed (a Future arriving
 * later is cancelled).
 */
public abstract class FutureTaskBase extends AtomicReference<Future<?>> implements Disposable {
    private static final long serialVersionUID = 1811839108042568751L;

    public static final FutureTask<Void> STATE_NEW = new FutureTask<Void>(Actions.EMPTY_RUNNABLE, null);
    public static final FutureTask<Void> CANCELLED = new FutureTask<Void>(Actions.EMPTY_RUNNABLE, null);

    public final Runnable task;
    /**
     * The thread running the task, so a task that disposes itself is not interrupted.
     */
    public Thread runner;

    public FutureTaskBase(Runnable task) {
        this.task = task;
    }

    @Override
    public final void dispose() {
        Future<?> f = get();
        if (f != STATE_NEW && f != CANCELLED) {
            if (compareAndSet(f, CANCELLED)) {
                if (f != null) {
                    f.cancel(runner != Thread.currentThread());
                }
            }
        }
    }

    public final void setFuture(Future<?> future) {
        for (;;) {
            Future<?> f = get();
            if (f == STATE_NEW) {
                break;
            }
            if (f == CANCELLED) {
                future.cancel(runner != Thread.currentThread());
                break;
            }
            if (compareAndSet(f, future)) {
                break;
            }
        }
    }
}
