/*
 * Flow whose suspend collect is declared in its Java form, with the Continuation as a trailing
 * parameter.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public interface CollectableFlow<T> extends Flow<T> {

    @Override
    Object collect(FlowCollector<? super T> collector, Continuation<? super Unit> continuation);
}
