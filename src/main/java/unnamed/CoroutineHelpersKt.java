/*
 * Starts coroutines by creating or taking a continuation, intercepting it with its dispatcher and
 * resuming it with Unit through CancellableKt. If starting throws, the failure is first sent to
 * the completion continuation as a failed result, and the same throwable is then rethrown
 * unchecked. Callers therefore see a start failure twice: once in the continuation and once as an
 * exception.
 */
package unnamed;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CoroutineHelpersKt {
    /**
     * Creates the coroutine from a receiver-taking block, and function1 is passed to
     * resumeCancellableWith along with the start.
     */
    public static final <R, T> void startCoroutineWithReceiverCancellable(Function2<? super R, ? super Continuation<? super T>, ? extends Object> function2, R r, Continuation<? super T> continuation, Function1<? super Throwable, Unit> function1) {
        try {
            Continuation continuationIntercepted = IntrinsicsKt.intercepted(IntrinsicsKt.createCoroutineUnintercepted(function2, r, continuation));
            Result.Companion companion = Result.Companion;
            CancellableKt.resumeCancellableWith(continuationIntercepted, ResultValue.wrap(Unit.INSTANCE), function1);
        } catch (Throwable th) {
            resumeWithException(continuation, th);
        }
    }

    public static void startCoroutineWithReceiverCancellable$default(Function2 function2, Object obj, Continuation continuation, Function1 function1, int i, Object obj2) {
        // When bit value 4 is set in the mask, function1 becomes null before the call is
        // delegated.
        if ((i & 4) != 0) {
            function1 = null;
        }
        startCoroutineWithReceiverCancellable(function2, obj, continuation, function1);
    }

    /**
     * Resumes an already created continuation; errors are reported to continuation2, not to the
     * one being started.
     */
    public static final void startCoroutine(Continuation<? super Unit> continuation, Continuation<?> continuation2) {
        try {
            Continuation continuationIntercepted = IntrinsicsKt.intercepted(continuation);
            Result.Companion companion = Result.Companion;
            CancellableKt.resumeCancellableWith$default(continuationIntercepted, ResultValue.wrap(Unit.INSTANCE), null, 2, null);
        } catch (Throwable th) {
            resumeWithException(continuation2, th);
        }
    }

    /**
     * Same start path as the receiver variant, but for a block without a receiver and with no
     * extra handler.
     */
    public static final <T> void startCoroutineCancellable(Function1<? super Continuation<? super T>, ? extends Object> function1, Continuation<? super T> continuation) {
        try {
            Result.Companion companion = Result.Companion;
            CancellableKt.resumeCancellableWith$default(IntrinsicsKt.intercepted(IntrinsicsKt.createCoroutineUnintercepted(function1, continuation)), ResultValue.wrap(Unit.INSTANCE), null, 2, null);
        } catch (Throwable th) {
            resumeWithException(continuation, th);
        }
    }

    public static final void resumeWithException(Continuation<?> continuation, Throwable th) {
        try {
            Result.Companion companion = Result.Companion;
            continuation.resumeWith(ResultValue.wrap(ResultKt.failure(th)));
            // Throwing inside the try lets the catch route the original throwable, checked or not,
            // through sneakyThrow.
            throw th;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic erasure makes this cast unchecked, so checked exceptions escape undeclared; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
