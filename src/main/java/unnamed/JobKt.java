/*
 * Static helpers over kotlinx Job and CoroutineContext: creating a job, cancelling or checking the
 * job found in a context, and tying a disposable handle to job completion. The "$default" variants
 * follow Kotlin's default-argument convention: bit 1 of mask set means the caller omitted the
 * argument, and null is passed instead.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.DisposeOnCompletion;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobImpl;

public final class JobKt {
    public static final CompletableJob createJob(Job parent) {
        return new JobImpl(parent);
    }

    public static CompletableJob createJob$default(Job parent, int mask, Object marker) {
        // With mask bit 1 set, the job is created without a parent.
        return ScopeUtils.createJob((mask & 1) != 0 ? null : parent);
    }

    public static final void cancelChildren(CoroutineContext context, CancellationException cause) {
        // A context without a Job makes this a no-op.
        Job job = context.get(Job.Key);
        if (job != null) {
            job.cancel(cause);
        }
    }

    public static void cancelChildren$default(CoroutineContext context, CancellationException cause, int mask, Object marker) {
        ScopeUtils.cancelJob(context, (mask & 1) != 0 ? null : cause);
    }

    public static final void ensureActive(CoroutineContext context) {
        Job job = context.get(Job.Key);
        if (job != null) {
            ScopeUtils.cancelScope(job);
        }
    }

    public static final DisposableHandle attachHandle(Job job, DisposableHandle handle) {
        // The handle is wrapped so that it is disposed when the job completes. The returned handle
        // can cancel that registration.
        return job.invokeOnCompletion(new DisposeOnCompletion(handle));
    }

    public static final void ensureActive(Job job) {
        if (!job.isActive()) {
            // Throws the job's own cancellation exception, so the caller sees the recorded cause.
            throw job.getCancellationException();
        }
    }
}
