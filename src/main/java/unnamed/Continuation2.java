/*
 * Declares a continuation with a coroutine context, a resume call and a keyed resume attempt that
 * returns a boolean.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface Continuation2<R> {
     CoroutineContext getContext();

     void resumeWith(Object result);

    boolean tryResumeWith(Object result, Object additionKey);

}
