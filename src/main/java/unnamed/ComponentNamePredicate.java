package unnamed;

import androidx.core.util.Predicate;

public final class ComponentNamePredicate implements Predicate {
    @Override
    public final boolean test(Object obj) {
        // The component filter IntentSanitizer.Builder.allowAnyComponent sets: every component passes.
        return true;
    }
}
