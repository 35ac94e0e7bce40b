package unnamed;

import androidx.core.util.Predicate;

public final class UriPredicate implements Predicate {
    public Predicate and(Predicate predicate) {
        return PredicateUtils.and(this, predicate);
    }

    public Predicate negate() {
        return PredicateUtils.wrap(this);
    }

    public Predicate or(Predicate predicate) {
        return PredicateUtils.or(this, predicate);
    }

    @Override
    public final boolean test(Object obj) {
        // IntentSanitizer.Builder's starting Uri filter: no Uri passes until one is allowed.
        return false;
    }
}
