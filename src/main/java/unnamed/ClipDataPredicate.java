package unnamed;

import androidx.core.util.Predicate;

public final class ClipDataPredicate implements Predicate {
    public Predicate and(Predicate other) {
        return PredicateUtils.and(this, other);
    }

    public Predicate negate() {
        return PredicateUtils.wrap(this);
    }

    public Predicate or(Predicate other) {
        return PredicateUtils.or(this, other);
    }

    /**
     * IntentSanitizer.Builder's starting ClipData filter: nothing passes until a filter is allowed;
     * and, or and negate combine through PredicateUtils.
     */
    @Override // androidx.core.util.Predicate
    public final boolean test(Object obj) {
        return false;
    }
}
