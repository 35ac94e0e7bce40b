/*
 * Runs a Runnable on an executor and resubmits itself after each successful run, so the task
 * repeats until it is disposed or throws. Futures are held in two atomic slots. dispose swaps the
 * DISPOSED marker into both slots and cancels what they held, and a setter that finds the marker
 * cancels the incoming future instead. runner records the executing thread, so a dispose issued
 * from inside the task cancels without interrupting it.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicReference;

public final class ExecutorRunnable implements Callable < Void > , Disposable {
    /**
     * A do-nothing task compared only by identity, marking a slot as disposed.
     */
    public static final FutureTask < Void > DISPOSED;
    public final Runnable task;
    public final AtomicReference < Future < ? >> upstream;
    public final AtomicReference < Future < ? >> downstream;
    public final ExecutorService executor;
    public Thread runner;

    public ExecutorRunnable(Runnable runnable, ExecutorService service) {
        this.task = runnable;
        this.upstream = new AtomicReference < Future < ? >> ();
        this.downstream = new AtomicReference < Future < ? >> ();
        this.executor = service;
    }

    static {
        FutureTask < Void > futureTask = new FutureTask < Void > (Actions.EMPTY_RUNNABLE, null);
        DISPOSED = futureTask;
    }

    @Override
    public Void call() throws Exception {
        this.runner = Thread.currentThread();
        try {
            this.task.run();
            // Reached only when the run returns normally; a thrown error is reported instead and
            // the task is not resubmitted.
            setDownstream(this.executor.submit(this));
            this.runner = null;
        } catch (Throwable e) {
            this.runner = null;
            RxPlugins.reportError(e);
        }
        return null;
    }

    public void setUpstream(Future < ? > future) {
        Future < ? > futureGet;
        do {
            futureGet = this.upstream.get();
            if (futureGet == DISPOSED) {
                // Interrupting is requested only when the caller is not the thread currently
                // running the task.
                future.cancel(this.runner != Thread.currentThread());
                return;
            }
        } while (!this.upstream.compareAndSet(futureGet, future));
    }

    public void setDownstream(Future < ? > future) {
        Future < ? > futureGet;
        do {
            futureGet = this.downstream.get();
            if (futureGet == DISPOSED) {
                future.cancel(this.runner != Thread.currentThread());
                return;
            }
        } while (!this.downstream.compareAndSet(futureGet, future));
    }

    @Override
    public void dispose() {
        // getAndSet makes each slot's old future cancelled exactly once; null means nothing had
        // been stored yet.
        Future < ? > futureOldValue = this.upstream.getAndSet(DISPOSED);
        if (futureOldValue != null && futureOldValue != DISPOSED) {
            futureOldValue.cancel(this.runner != Thread.currentThread());
        }
        Future < ? > futureOldValue2 = this.downstream.getAndSet(DISPOSED);
        if (futureOldValue2 != null && futureOldValue2 != DISPOSED) {
            futureOldValue2.cancel(this.runner != Thread.currentThread());
        }
    }
}
