/*
 * Static helpers over Job and CoroutineContext; each passes its arguments unchanged to a JobKt
 * function and returns its result. The Java names differ from the targets: cancelJob calls
 * cancelChildren, attachContext calls attachHandle, and the $default variants forward mask and
 * handler as given.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;

public final class ScopeUtils {

    public static final CompletableJob createJob(Job parent) {
        return JobKt.createJob(parent);
    }

    /**
     * The mask and handler are passed through untouched; nothing here checks them.
     */
    public static CompletableJob createJobDefault(Job parent, int mask, Object handler) {
        return JobKt.createJob$default(parent, mask, handler);
    }

    public static final void cancelJob(CoroutineContext cancelChildren, CancellationException cause) {
        JobKt.cancelChildren(cancelChildren, cause);
    }

    public static void cancelJobDefault(CoroutineContext cancelChildren, CancellationException cause, int mask, Object handler) {
        JobKt.cancelChildren$default(cancelChildren, cause, mask, handler);
    }

    public static final void ensureActive(CoroutineContext ensureActive) {
        JobKt.ensureActive(ensureActive);
    }

    public static final DisposableHandle attachContext(Job attachHandle, DisposableHandle handle) {
        return JobKt.attachHandle(attachHandle,handle);
    }

    /**
     * Only calls JobKt.ensureActive; it cancels nothing itself.
     */
    public static final void cancelScope(Job ensureJobActive) {
        JobKt.ensureActive(ensureJobActive);
    }
}
