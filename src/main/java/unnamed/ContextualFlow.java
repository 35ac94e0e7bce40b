/*
 * Pairs a Flow with a CoroutineContext; collect forwards directly to the wrapped flow, so the
 * stored context travels alongside it but is not used during collection.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class ContextualFlow<T> implements Flow<T> {
    public final CoroutineContext context;
    public final Flow<T> flow;

    public ContextualFlow(Flow<? extends T> tq0Var, CoroutineContext vrVar) {
        this.context = vrVar;
        this.flow = (Flow<T>) tq0Var;
    }

    @Override
    public Object collect(FlowCollector xhVar, Continuation d8Var) {
        return this.flow.collect(xhVar, d8Var);
    }
}
