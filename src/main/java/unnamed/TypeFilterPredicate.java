package unnamed;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

/**
 * Predicate over T built from a subtype class and a predicate on that subtype.
 */
public final class TypeFilterPredicate<T, S extends T> implements Predicate<T> {
    public final Class<S> type;
    public final Predicate<? super S> predicate;

    public TypeFilterPredicate(Class<S> type, Predicate<? super S> predicate) {
        this.type = type;
        this.predicate = predicate;
    }

    @Override // androidx.core.util.Predicate
    public final boolean test(T t) {
        // Type, inner predicate and value all go to the builder helper; no check is made here.
        return IntentSanitizer.Builder.OooOOOo(this.type, this.predicate, t);
    }

    /**
     * and, negate and or all compose through PredicateUtils with this instance first.
     */
    @Override // androidx.core.util.Predicate
    public Predicate and(Predicate other) {
        return PredicateUtils.and(this, other);
    }

    @Override // androidx.core.util.Predicate
    public Predicate negate() {
        return PredicateUtils.wrap(this);
    }

    @Override // androidx.core.util.Predicate
    public Predicate or(Predicate other) {
        return PredicateUtils.or(this, other);
    }
}
