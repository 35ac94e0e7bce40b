package unnamed;

import androidx.core.util.Predicate;

/**
 * Predicate over strings: one of IntentSanitizer.Builder's starting filters, which no string passes
 * until one is allowed.
 */
public final class IntentActionFilter implements Predicate {
    @Override
    public final boolean test(Object it) {
        return false;
    }

    public Predicate and(Predicate predicate) {
        // Combinators delegate to PredicateUtils with this as the first operand.
        return PredicateUtils.and(this, predicate);
    }

    public Predicate negate() {
        return PredicateUtils.wrap(this);
    }

    public Predicate or(Predicate predicate) {
        return PredicateUtils.or(this, predicate);
    }
}
