/*
 * Main dispatcher that fails on every use. dispatch, isDispatchNeeded, limitedParallelism,
 * invokeOnTimeout and delay scheduling all end in throwMissingMain, which builds an
 * IllegalStateException from the stored cause and hint. Where no cause is stored, it defers to
 * kotlinx's missing-Main exception. getImmediate returns the same object, and toString reports the
 * missing state without throwing.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;
import kotlin.KotlinNothingValueException;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Delay;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.internal.MainDispatchersKt;

// Stand-in for a Main dispatcher that could not be loaded; every operation throws
public final class MainDispatcherFailure extends MainCoroutineDispatcher implements Delay {
    public final Throwable cause;
    public final String errorHint;

    public MainDispatcherFailure(Throwable cause, String errorHint) {
        this.cause = cause;
        this.errorHint = errorHint;
    }

    /**
     * Never returns normally. Every path ends in a throw, which is why callers follow it with a
     * throw of their own only to end the method.
     */
    public final Void throwMissingMain() {
        if (this.cause == null) {
            MainDispatchersKt.throwMissingMainDispatcherException();
            // Runs only if the library call above returned instead of throwing.
            throw new KotlinNothingValueException();
        }

        StringBuilder stringBuilder = new StringBuilder().append("Module with the Main dispatcher had failed to initialize");
        String hint = errorHint;
        String suffix;
        // A null hint adds nothing. A hint such as "Check dependencies" gives "Module with the
        // Main dispatcher had failed to initialize. Check dependencies".
        if (hint == null || (suffix = ". " + hint) == null) {
            suffix = "";
        }

        String message = stringBuilder.append(suffix).toString();
        // The original failure is kept as the exception's cause.
        throw new IllegalStateException(message, cause);
    }

    @Override
    public DisposableHandle invokeOnTimeout(long time, Runnable block, CoroutineContext context) {
        this.throwMissingMain();
        throw new KotlinNothingValueException();
    }

    @Override
    public void scheduleResumeAfterDelay(long timeMillis, CancellableContinuation<? super Unit> continuation) {
        // Routes to scheduleFailure, which throws, so no continuation is ever resumed.
        this.scheduleFailure(timeMillis, continuation);
    }

    @Override
    public Object delay(long time, Continuation<? super Unit> continuation) {
        // Delay's default: schedules the resume, which fails like every other use.
        return Delay.DefaultImpls.delay(this, time, continuation);
    }

    @Override
    public MainCoroutineDispatcher getImmediate() {
        // Immediate dispatch is this same object, so it fails the same way.
        return this;
    }

    public Void dispatchFailure(CoroutineContext context, Runnable block) {
        this.throwMissingMain();
        throw new KotlinNothingValueException();
    }

    public Void scheduleFailure(long timeMillis, CancellableContinuation<? super Unit> cont) {
        this.throwMissingMain();
        throw new KotlinNothingValueException();
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        this.dispatchFailure(context, block);
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        this.throwMissingMain();
        throw new KotlinNothingValueException();
    }

    @Override
    public CoroutineDispatcher limitedParallelism(int parallelism) {
        this.throwMissingMain();
        throw new KotlinNothingValueException();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // With a cause, it yields "Dispatchers.Main[missing, cause=<cause.toString()>]". Without
        // one, it yields "Dispatchers.Main[missing]".
        builder.append("Dispatchers.Main[missing");
        String causeText;
        if (this.cause != null) {
            causeText = ", cause=" + this.cause;
        } else {
            causeText = "";
        }

        builder.append(causeText);
        builder.append(']');
        return builder.toString();
    }
}
