package unnamed;

import java.util.concurrent.CancellationException;

/**
 * Static forwards to JobKt; no method adds logic beyond the call it wraps.
 */
public final class ScopeUtils {

    public static final TopLevelProvider createJob(Job2 parent) {
        return JobKt.createHandler(parent);
    }

    /**
     * mask and handler are passed through untouched.
     */
    public static TopLevelProvider createJobDefault(Job2 parent, int mask, Object handler) {
        return JobKt.createHandlerDefault(parent, mask, handler);
    }

    public static final void cancelJob(CoroutineContext cancelChildren, CancellationException cause) {
        JobKt.cancelChildren(cancelChildren, cause);
    }

    public static void cancelJobDefault(CoroutineContext cancelChildren, CancellationException cause, int mask, Object handler) {
        JobKt.cancelChildrenDefault(cancelChildren, cause, mask, handler);
    }

    public static final void ensureActive(CoroutineContext ensureActive) {
        JobKt.ensureActive(ensureActive);
    }

    public static final DisposableHandle attachContext(Job2 attachHandle, DisposableHandle handle) {
        return JobKt.attachHandle(attachHandle,handle);
    }

    /**
     * Only calls JobKt.ensureJobActive; it cancels nothing itself.
     */
    public static final void cancelScope(Job2 ensureJobActive) {
        JobKt.ensureJobActive(ensureJobActive);
    }
}
