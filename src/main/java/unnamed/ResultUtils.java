package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.CompletedWithCancellation;
import kotlin.Unit;

public final class ResultUtils {

    /**
     * Turns a completion state into a result value; an exceptional completion becomes a failure.
     */
    public static final <T> Object recoverResult(Object state, Continuation<? super T> continuation) {
        Object result;
        if (state instanceof CompletedExceptionally) {
            result = ResultValue.wrap(ResultKt.failure(((CompletedExceptionally) state).cause));
        } else {
            result = ResultValue.wrap(state);
        }
        return result;
    }

    /**
     * Turns a result value into a completion state; a failure becomes an exceptional completion.
     */
    public static final <T> Object toCompletionState(Object result, CancellableContinuation<?> caller) {
        Throwable error = ResultValue.exceptionOrNull(result);
        // Successful results pass through unchanged.
        return error != null ? new CompletedExceptionally(error, false) : result;
    }

    /**
     * Like {@link #toCompletionState}, but attaches the cancellation handler to a successful value when given.
     */
    public static final <T> Object toState(Object result, UnaryFunction<? super Throwable, Unit> onCancellation) {
        Throwable error = ResultValue.exceptionOrNull(result);
        if (error == null) {
            // A handler is attached only to a success; failures never carry one.
            if (onCancellation != null) {
                result = new CompletedWithCancellation(result, onCancellation::invoke);
            }
        } else {
            result = new CompletedExceptionally(error, false);
        }
        return result;
    }

    /**
     * Calls {@link #toState} without a handler when bit 0 of the mask is set.
     */
    public static Object toStateWithDefaults(Object result, UnaryFunction onCancellation, int mask, Object marker) {
        // Example: mask 1 or 3 drops the handler, while mask 0 or 2 keeps it.
        return toState(result, (mask & 1) != 0 ? null : onCancellation);
    }
}
