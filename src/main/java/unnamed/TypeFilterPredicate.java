/*
 * Accepts a value only if it is an instance of the given class, then casts it and passes it to an
 * inner predicate. A non-matching value is rejected without calling the inner predicate. and, or
 * and negate leave combination to PredicateUtils.
 */
package unnamed;

import androidx.core.util.Predicate;

public final class TypeFilterPredicate<T, S extends T> implements Predicate<T> {
    public final Class<S> type;
    /**
     * Typed as ? super S, so a predicate written for any supertype of S can be reused here.
     */
    public final Predicate<? super S> predicate;

    public TypeFilterPredicate(Class<S> type, Predicate<? super S> predicate) {
        this.type = type;
        this.predicate = predicate;
    }

    @Override // androidx.core.util.Predicate
    public final boolean test(T t) {
        // The value passes when it is of the type and the inner predicate accepts it.
        return this.type.isInstance(t) && this.predicate.test(this.type.cast(t));
    }

    public Predicate and(Predicate other) {
        return PredicateUtils.and(this, other);
    }

    public Predicate negate() {
        return PredicateUtils.wrap(this);
    }

    public Predicate or(Predicate other) {
        return PredicateUtils.or(this, other);
    }
}
