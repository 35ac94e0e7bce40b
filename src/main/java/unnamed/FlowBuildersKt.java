/*
 * Static builders that turn a suspending block into a Flow. The first two pass a ProducerScope
 * block to the kotlinx channel-backed builders channelFlow and callbackFlow, and the third wraps a
 * FlowCollector block in a SuspendFunctionCollector.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

public final class FlowBuildersKt {
    public static final <T> Flow<T> channelFlow(Function2<? super ProducerScope<? super T>, ? super Continuation<? super Unit>, ? extends Object> qjVar) {
        return FlowKt.channelFlow(qjVar);
    }

    public static final <T> Flow<T> flow(Function2<? super ProducerScope<? super T>, ? super Continuation<? super Unit>, ? extends Object> qjVar) {
        // The block given here runs under kotlinx callbackFlow, which requires it to call
        // awaitClose before returning.
        return FlowKt.callbackFlow(qjVar);
    }

    /**
     * Takes a block over a FlowCollector rather than a producer scope, with no extra arguments.
     */
    public static final <T> Flow<T> callbackFlow(Function2<? super FlowCollector<? super T>, ? super Continuation<? super Unit>, ? extends Object> qjVar) {
        return new SuspendFunctionCollector<>(qjVar);
    }
}
