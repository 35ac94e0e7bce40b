/*
 * A scope coroutine that runs in the caller's continuation context and, when run as a Runnable,
 * cancels itself with a timeout exception carrying timeMillis and the context's Delay.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.TimeoutKt;
import kotlinx.coroutines.internal.ScopeCoroutine;

public final class DelayedResumeTask<U, T extends U> extends ScopeCoroutine<T> implements Runnable {
    public final long timeMillis;

    public DelayedResumeTask(long timeMillis, Continuation<? super U> delegate) {
        super(delegate.getContext(), delegate);
        this.timeMillis = timeMillis;
    }

    @Override
    public String nameString$kotlinx_coroutines_core() {
        // The debug name gains the timeout, so a 500 ms task ends with (timeMillis=500).
        return super.nameString$kotlinx_coroutines_core() + "(timeMillis=" + this.timeMillis + ")";
    }

    @Override
    public void run() {
        cancelCoroutine(TimeoutKt.TimeoutCancellationException(this.timeMillis, DelayKt.getDelay(getContext()), this));
    }
}
