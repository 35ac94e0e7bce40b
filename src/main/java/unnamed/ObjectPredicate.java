/*
 * Turns a fixed value into an androidx Predicate whose test asks PredicateUtils.areEqual, passing
 * the stored value first. The negate, and and or methods return predicates composed by
 * PredicateUtils.
 */
package unnamed;

import androidx.core.util.Predicate;

/**
 * Matches any input that PredicateUtils.areEqual judges equal to the stored value.
 */
public final class ObjectPredicate implements Predicate {
    public final Object value;

    public ObjectPredicate(Object value) {
        this.value = value;
    }

    @Override
    public final boolean test(Object first) {
        return PredicateUtils.areEqual(value, first);
    }

    public Predicate negate() {
        return PredicateUtils.negate(this);
    }

    public Predicate and(final Predicate predicate) {
        return PredicateUtils.and(this, predicate);
    }

    public Predicate or(final Predicate predicate) {
        return PredicateUtils.or(this, predicate);
    }
}
