package unnamed;

import kotlin.Function;

/**
 * One-argument function; R is also the type argument passed to Function.
 */
public interface UnaryFunction<P1, R> extends Function<R> {
    R invoke(P1 p1);
}
