/*
 * Wraps a worker's Runnable so an executor can run it and any thread can cancel it, using three
 * atomic slots instead of locks. The worker builds it with its TaskTracker, submits it, then
 * passes the executor's Future to setFuture. run and dispose race on the same slots; whichever
 * reaches a slot first leaves a marker (DONE or a disposed marker), and the other side respects
 * it.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReferenceArray;

/**
 * A worker task: it sits in its worker's TaskTracker while pending or running and leaves it when
 * it has run or is disposed. Slots: 0 the tracker, 1 the executor's Future, 2 the running thread.
 */
public final class ScheduledCallable extends AtomicReferenceArray<Object> implements Runnable, Callable<Object>, Disposable {
    private static final long serialVersionUID = -6120223772001106981L;

    public static final Object PARENT_DISPOSED = new Object();
    public static final Object SYNC_DISPOSED = new Object();
    public static final Object ASYNC_DISPOSED = new Object();
    public static final Object DONE = new Object();

    public static final int PARENT_INDEX = 0;
    public static final int FUTURE_INDEX = 1;
    public static final int THREAD_INDEX = 2;

    public final Runnable actual;

    public ScheduledCallable(Runnable actual, TaskTracker parent) {
        super(3);
        this.actual = actual;
        this.lazySet(PARENT_INDEX, parent);
    }

    @Override
    public Object call() {
        run();
        return null;
    }

    @Override
    public void run() {
        lazySet(THREAD_INDEX, Thread.currentThread());
        try {
            try {
                actual.run();
            } catch (Throwable e) {
                RxPlugins.reportError(e);
            }
        } finally {
            lazySet(THREAD_INDEX, null);
            Object o = get(PARENT_INDEX);
            // Only the first of run and dispose to swap out the tracker removes the task from it;
            // a null tracker is still marked DONE, but nothing is deleted.
            if (o != PARENT_DISPOSED && compareAndSet(PARENT_INDEX, o, DONE) && o != null) {
                ((TaskTracker) o).delete(this);
            }

            // Marks the Future slot DONE unless dispose got there first, so a later setFuture does
            // nothing; the loop retries if setFuture swaps a Future in meanwhile.
            for (;;) {
                o = get(FUTURE_INDEX);
                if (o == SYNC_DISPOSED || o == ASYNC_DISPOSED || compareAndSet(FUTURE_INDEX, o, DONE)) {
                    break;
                }
            }
        }
    }

    public void setFuture(Future<?> f) {
        for (;;) {
            Object o = get(FUTURE_INDEX);
            // setFuture may arrive after the task has run or been disposed; a disposed marker
            // cancels the Future as dispose would have, interrupting only for an asynchronous
            // dispose.
            if (o == DONE) {
                return;
            }
            if (o == SYNC_DISPOSED) {
                f.cancel(false);
                return;
            }
            if (o == ASYNC_DISPOSED) {
                f.cancel(true);
                return;
            }
            if (compareAndSet(FUTURE_INDEX, o, f)) {
                return;
            }
        }
    }

    @Override
    public void dispose() {
        for (;;) {
            Object o = get(FUTURE_INDEX);
            if (o == DONE || o == SYNC_DISPOSED || o == ASYNC_DISPOSED) {
                break;
            }
            // Disposed from its own thread: the Future is cancelled without an interrupt.
            boolean async = get(THREAD_INDEX) != Thread.currentThread();
            if (compareAndSet(FUTURE_INDEX, o, async ? ASYNC_DISPOSED : SYNC_DISPOSED)) {
                if (o != null) {
                    ((Future<?>) o).cancel(async);
                }
                break;
            }
        }

        for (;;) {
            Object o = get(PARENT_INDEX);
            // Null means there is no tracker; DONE means run already removed the task.
            if (o == DONE || o == PARENT_DISPOSED || o == null) {
                return;
            }
            if (compareAndSet(PARENT_INDEX, o, PARENT_DISPOSED)) {
                ((TaskTracker) o).delete(this);
                return;
            }
        }
    }
}
