/*
 * Declares a zero-argument Kotlin function type whose invoke returns R.
 */
package unnamed;

import kotlin.jvm.internal.FunctionBase;

public interface ThunkFunction<R> extends FunctionBase<R> {
    R invoke();
}
