/*
 * Static facade over coroutine builders: launch and async forward to CoroutineBuildersCommon, and
 * runBlocking forwards to CoroutineBuildersBlocking. Each method passes its arguments through
 * unchanged and returns the delegate's result. The $default variants also take an int mask and a
 * handler object, which is Kotlin's calling shape for omitted default arguments, where set bits
 * mark the parameters the caller left out. These are handed on untouched.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Job;

public final class CoroutineBuildersKt {
    public CoroutineBuildersKt() {
    }

    /**
     * Returns only the Job handle; use async when the block's result is needed, since its Deferred
     * carries the value.
     */
    public static final Job launch(CoroutineScope $this$launch, CoroutineContext context, CoroutineStart start, Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ? extends Object> block) {
        return CoroutineBuildersCommon.launch($this$launch, context, start, block);
    }

    public static Job launch$default(CoroutineScope $this$launch, CoroutineContext context, CoroutineStart start, Function2 block, int $mask$, Object $handler$) {
        return CoroutineBuildersCommon.launch$default($this$launch, context, start, block, $mask$, $handler$);
    }

    public static final <T> Deferred<T> async(CoroutineScope $this$async, CoroutineContext context, CoroutineStart start, Function2<? super CoroutineScope, ? super Continuation<? super T>, ? extends Object> block) {
        return CoroutineBuildersCommon.async($this$async, context, start, block);
    }

    public static Deferred async$default(CoroutineScope $this$async, CoroutineContext context, CoroutineStart start, Function2 block, int $mask$, Object $handler$) {
        return CoroutineBuildersCommon.async$default($this$async, context, start, block, $mask$, $handler$);
    }

    /**
     * The caller's Continuation comes last, which is Kotlin's shape for suspend functions, so the
     * returned Object may be the suspension marker rather than a T.
     */
    public static final <T> Object runBlockingSuspend(CoroutineContext context, Function2<? super CoroutineScope, ? super Continuation<? super T>, ? extends Object> block, Continuation<? super T> continuation) {
        return CoroutineBuildersCommon.runBlockingSuspend(context, block, continuation);
    }

    /**
     * Callers must handle InterruptedException, which this signature declares, as must callers of
     * the $default variant below.
     */
    public static final <T> T runBlocking(CoroutineContext context, Function2<? super CoroutineScope, ? super Continuation<? super T>, ? extends Object> block) throws InterruptedException {
        return CoroutineBuildersBlocking.runBlocking(context, block);
    }

    public static Object runBlocking$default(CoroutineContext context, Function2 block, int $mask$, Object $handler$) throws InterruptedException {
        return CoroutineBuildersBlocking.runBlocking$default(context, block, $mask$, $handler$);
    }
}
