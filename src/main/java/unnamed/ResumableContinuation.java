/*
 * Extends Continuation with resume variants taking a cancellation callback, a token-based
 * tryResumeWith and completeResume pair, a dispatcher-targeted resume, cancellation handlers and
 * cancelling with a cause.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineDispatcher;

public interface ResumableContinuation<T> extends Continuation<T>
{
    void resumeWith(T aValue, UnaryFunction<? super Throwable, UnitValue> anOnCancellation);

    Object tryResumeWith(T aValue, Object anIdempotent, UnaryFunction<? super Throwable, UnitValue> anOnCancellation);

    void completeResume(Object aToken);

    void resumeDirect(CoroutineDispatcher aDispatcher, T aValue);

    void onCancel(UnaryFunction<? super Throwable, UnitValue> aHandler);

    boolean cancelWithCause(Throwable aCause);
}
