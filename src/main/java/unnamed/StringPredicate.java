package unnamed;

import androidx.core.util.Predicate;

public final class StringPredicate implements Predicate {
    public Predicate and(Predicate predicate) {
        return PredicateUtils.and(this, predicate);
    }

    public Predicate negate() {
        return PredicateUtils.wrap(this);
    }

    public Predicate or(Predicate predicate) {
        return PredicateUtils.or(this, predicate);
    }

    /**
     * One of IntentSanitizer.Builder's starting string filters: nothing passes until one is allowed.
     */
    @Override 
    public final boolean test(Object t) {
        return false;
    }
}
