/*
 * A coroutine whose body is prepared at construction but runs only when the coroutine is started,
 * through onStart.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.CoroutineScope;

public final class ScopedCoroutine extends AbstractCoroutine {
    public final Continuation<Unit> deferred;

    @Override
    public void onStart() {
        CoroutineHelpersKt.startCoroutine(this.deferred, this);
    }

    public ScopedCoroutine(CoroutineContext parentContext, Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> block) {
        // Passing active as false creates the job in its new, not-yet-active state, so onStart
        // fires on first start; true attaches it to the parent job.
        super(parentContext, true, false);
        // The block is only prepared here; it starts when onStart runs, not at construction.
        this.deferred = ContinuationKt.createCoroutine(block, this, this);
    }
}
