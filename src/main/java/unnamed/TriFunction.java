package unnamed;

/**
 * A three-argument function; R is also FunctionBase2's result type.
 */
public interface TriFunction<P1, P2, P3, R> extends FunctionBase2<R> {
    R invoke(P1 p1, P2 p2, P3 p3);
}
