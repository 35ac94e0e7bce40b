package unnamed;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

/**
 * Predicate over strings. test casts its argument, so a non-String argument throws
 * ClassCastException.
 */
public final class IntentActionFilter implements Predicate {
    @Override
    public final boolean test(Object it) {
        return IntentSanitizer.Builder.OooO0o0((String) it);
    }

    @Override
    public Predicate and(Predicate predicate) {
        // Combinators delegate to PredicateUtils with this as the first operand.
        return PredicateUtils.and(this, predicate);
    }

    @Override
    public Predicate negate() {
        return PredicateUtils.wrap(this);
    }

    @Override
    public Predicate or(Predicate predicate) {
        return PredicateUtils.or(this, predicate);
    }
}
