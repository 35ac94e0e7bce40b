package unnamed;

/**
 * A test on a value that may throw; the operators' name for io.reactivex.functions.Predicate.
 */
public interface Predicate2<T> extends io.reactivex.functions.Predicate<T> {
}
