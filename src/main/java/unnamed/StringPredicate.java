package unnamed;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class StringPredicate implements Predicate {
    @Override 
    public Predicate and(Predicate predicate) {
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

    /**
     * The cast throws ClassCastException for any non-String argument before OooOO0 is reached.
     */
    @Override 
    public final boolean test(Object t) {
        return IntentSanitizer.Builder.OooOO0((String) t);
    }
}
