/*
 * Event loop base that sends delayed tasks to the shared default executor and wakes its owner
 * thread when it is parked.
 */
package unnamed;

import java.util.concurrent.locks.LockSupport;
import kotlinx.coroutines.AbstractTimeSourceKt;
import kotlinx.coroutines.DefaultExecutor;
import kotlinx.coroutines.EventLoop;
import kotlinx.coroutines.EventLoopImplBase;

public abstract class ThreadParker extends EventLoop {
    public abstract Thread getOwnerThread();

    public void scheduleDelayed(long delay, EventLoopImplBase.DelayedTask task) {
        DefaultExecutor.INSTANCE.schedule(delay, task);
    }

    public final void unpark() {
        Thread ownerThread = getOwnerThread();
        // The owner thread calling this is running, not parked, so it only unparks the owner when
        // the caller is another thread.
        if (Thread.currentThread() != ownerThread) {
            AbstractTimeSourceKt.getTimeSource();
            LockSupport.unpark(ownerThread);
        }
    }
}
