package unnamed;

import androidx.core.util.Predicate;

/**
 * Passes what either predicate passes; second is not tested when first passes.
 */
public final class OrPredicate implements Predicate {
    public final Predicate first;
    public final Predicate second;

    public OrPredicate(Predicate first, Predicate second) {
        this.first = first;
        this.second = second;
    }

    @Override // androidx.core.util.Predicate
    public final boolean test(Object obj) {
        return PredicateUtils.testOr(first, second, obj);
    }
}
