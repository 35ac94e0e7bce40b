package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * runBlocking of kotlinx.coroutines (BuildersKt): runs the block on the calling thread, blocking
 * it until the block completes, and returns its result.
 */
public final class CoroutineBuildersBlocking {
    public static <T> T runBlocking(CoroutineContext context, Function2<? super CoroutineScope, ? super Continuation<? super T>, ? extends Object> block) throws InterruptedException {
        return BuildersKt.runBlocking(context, block);
    }

    /**
     * Default-argument bridge: bit 0 of mask omits the context, so the empty one is used.
     */
    public static Object runBlocking$default(CoroutineContext context, Function2 block, int mask, Object handler) throws InterruptedException {
        return runBlocking((mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context, block);
    }
}
