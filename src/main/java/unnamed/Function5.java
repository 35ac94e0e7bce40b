/*
 * Type for a five-parameter function returning R; it declares no method.
 */
package unnamed;

import kotlin.Function;

public interface Function5<P1, P2, P3, P4, P5, R> extends Function<R> {
}
