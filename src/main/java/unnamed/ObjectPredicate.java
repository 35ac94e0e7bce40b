package unnamed;

import androidx.core.util.Predicate;

/**
 * Matches any input that PredicateUtils.isEqual judges equal to the stored value.
 */
public final class ObjectPredicate implements Predicate {
    public final Object value;

    public ObjectPredicate(Object value) {
        this.value = value;
    }

    @Override
    public final boolean test(Object first) {
        return PredicateUtils.isEqual(value, first);
    }

    /**
     * The combinators delegate to PredicateUtils, with this predicate as the first operand.
     */
    @Override
    public Predicate negate() {
        return PredicateUtils.negate(this);
    }

    @Override
    public Predicate and(final Predicate predicate) {
        return PredicateUtils.and(this, predicate);
    }

    @Override
    public Predicate or(final Predicate predicate) {
        return PredicateUtils.or(this, predicate);
    }
}
