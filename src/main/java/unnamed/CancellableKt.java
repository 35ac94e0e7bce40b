package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.internal.DispatchedContinuationKt;

/**
 * Resumes a continuation through its dispatcher, cancellably; onCancellation (may be null) runs if
 * the value arrives after cancellation.
 */
public final class CancellableKt {
    public static <T> void resumeCancellableWith(Continuation<? super T> continuation, Object result, Function1<? super Throwable, Unit> onCancellation) {
        DispatchedContinuationKt.resumeCancellableWith(continuation, result, onCancellation);
    }

    /**
     * Default-argument bridge: bit 1 of mask omits onCancellation, so none is passed.
     */
    public static void resumeCancellableWith$default(Continuation continuation, Object result, Function1 onCancellation, int mask, Object marker) {
        resumeCancellableWith(continuation, result, (mask & 2) != 0 ? null : onCancellation);
    }
}
