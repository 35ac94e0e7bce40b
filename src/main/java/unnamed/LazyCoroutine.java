/*
 * Coroutine whose body is prepared at construction but not run, then launched from onStart through
 * CoroutineHelpersKt.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LazyCoroutine<T> extends BaseCoroutine<T> {
    public final Continuation<Unit> block;

    public LazyCoroutine(CoroutineContext parentContext, Function2<? super CoroutineScope, ? super Continuation<? super T>, ? extends Object> function2) {
        super(parentContext, false);
        // Binds the block with this coroutine as both its scope receiver and its completion, so
        // the block's result resumes this coroutine. No dispatcher is involved yet.
        this.block = IntrinsicsKt.createCoroutineUnintercepted(function2, this, this);
    }

    // Created inactive; the body only runs once the coroutine is started
    @Override
    public void onStart() {
        CoroutineHelpersKt.startCoroutine(this.block, this);
    }
}
