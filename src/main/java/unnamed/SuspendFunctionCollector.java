/*
 * Flow whose collection runs a stored suspend block, passing the collector and the continuation.
 * AbstractFlow's collect calls collectSafely, which returns either the suspension marker or Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.AbstractFlow;
import kotlinx.coroutines.flow.FlowCollector;

@SuppressWarnings({"unchecked"})
public final class SuspendFunctionCollector<T> extends AbstractFlow<T> {
    public final Function2<FlowCollector<? super T>, Continuation<? super Unit>, Object> block;

    public SuspendFunctionCollector(Function2<? super FlowCollector<? super T>,
            ? super Continuation<? super Unit>, ? extends Object> block) {
        // The double cast drops the wildcard bounds; the block is still invoked only with the
        // argument types it declared.
        this.block = (Function2<FlowCollector<? super T>, Continuation<? super Unit>, Object>) (Function2) block;
    }

    @Override
    public Object collectSafely(FlowCollector<? super T> collector, Continuation<? super Unit> continuation) {
        final Object invoke = this.block.invoke(collector, continuation);
        // If the block suspended, the COROUTINE_SUSPENDED marker must be returned so the caller
        // suspends too; any other result is replaced by Unit, discarding the block's return value.
        if (invoke == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return invoke;
        }
        return Unit.INSTANCE;
    }
}
