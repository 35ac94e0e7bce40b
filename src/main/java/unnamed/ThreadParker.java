package unnamed;

import java.util.concurrent.locks.LockSupport;

public abstract class ThreadParker extends EventLoop {
    public abstract Thread getOwnerThread();

    public void scheduleDelayed(long delay, EventLoopImpl.DelayedTask task) {
        FallbackExecutor.INSTANCE.schedule(delay, task);
    }

    /**
     * Wakes the owner thread, but only when another thread calls this.
     */
    public final void unpark() {
        Thread ownerThread = getOwnerThread();
        // The owner thread is running this call itself, so it has nothing to unpark.
        if (Thread.currentThread() != ownerThread) {
            TimeSourceHolder.get();
            LockSupport.unpark(ownerThread);
        }
    }
}
