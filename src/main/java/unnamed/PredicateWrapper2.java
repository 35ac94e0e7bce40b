/*
 * Wraps another predicate: test hands the wrapped predicate and the object to
 * PredicateUtils.testNot, while and, or and negate pass this wrapper itself to PredicateUtils.
 */
package unnamed;

import androidx.core.util.Predicate;

public final class PredicateWrapper2 implements Predicate {
    /**
     * Fixed at construction, with no null check.
     */
    public final Predicate predicate;

    public PredicateWrapper2(Predicate predicate) {
        this.predicate = predicate;
    }

    public Predicate and(Predicate other) {
        return PredicateUtils.and(this, other);
    }

    public Predicate negate() {
        return PredicateUtils.negate(this);
    }

    public Predicate or(Predicate other) {
        return PredicateUtils.or(this, other);
    }

    @Override
    public final boolean test(Object obj) {
        return PredicateUtils.testNot(this.predicate, obj);
    }
}
