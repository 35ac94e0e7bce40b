package unnamed;

import androidx.core.util.Predicate;

/**
 * Passes what both predicates pass; second is not tested when first fails.
 */
public final class AndPredicate implements Predicate {
    public final Predicate first;
    public final Predicate second;

    public AndPredicate(Predicate first, Predicate second) {
        this.first = first;
        this.second = second;
    }

    @Override // androidx.core.util.Predicate
    public final boolean test(Object obj) {
        return PredicateUtils.testAnd(first, second, obj);
    }
}
