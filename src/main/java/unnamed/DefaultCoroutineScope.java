/*
 * Supplies one shared coroutine scope whose context is empty, so it carries no job and no
 * dispatcher.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public final class DefaultCoroutineScope implements CoroutineScope {
    public static final DefaultCoroutineScope INSTANCE = new DefaultCoroutineScope();

    @Override 
    public CoroutineContext getCoroutineContext() {
        // An empty context gives coroutines launched here no parent job that could cancel them.
        return EmptyCoroutineContext.INSTANCE;
    }
}
