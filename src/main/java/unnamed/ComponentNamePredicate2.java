package unnamed;

import androidx.core.util.Predicate;

/**
 * IntentSanitizer.Builder's starting component filter: no component passes until one is allowed.
 */
public final class ComponentNamePredicate2 implements Predicate {
    public Predicate and(Predicate predicate) {
        return PredicateUtils.and(this, predicate);
    }

    public Predicate negate() {
        return PredicateUtils.wrap(this);
    }

    public Predicate or(Predicate predicate) {
        return PredicateUtils.or(this, predicate);
    }

    @Override // androidx.core.util.Predicate
    public final boolean test(Object obj) {
        return false;
    }
}
