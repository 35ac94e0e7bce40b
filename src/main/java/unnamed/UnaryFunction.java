package unnamed;

/**
 * One-argument function; R is also the type argument passed to FunctionBase2.
 */
public interface UnaryFunction<P1, R> extends FunctionBase2<R> {
    R invoke(P1 p1);
}
