/*
 * An exceptional completion recording a cancelled continuation, plus a flag that can be claimed
 * once.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CompletedExceptionally;

public final class CancelledContinuation extends CompletedExceptionally {
   public static final AtomicIntegerFieldUpdater RESUMED_UPDATER = AtomicIntegerFieldUpdater.newUpdater(CancelledContinuation.class, "_resumed");
   private volatile int _resumed = 0;

   public CancelledContinuation(Continuation<?> continuation, Throwable cause, boolean handled) {
      // With a null cause, a CancellationException naming the continuation is used instead.
      super(cause == null ? new CancellationException("Continuation " + continuation + " was cancelled normally") : cause, handled);
   }

   public final boolean makeResumed() {
      // Atomically moves _resumed from 0 to 1, so only the first caller gets true.
      return RESUMED_UPDATER.compareAndSet(this, 0, 1);
   }
}
