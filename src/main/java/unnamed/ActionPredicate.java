package unnamed;

import androidx.core.util.Predicate;

public final class ActionPredicate implements Predicate<String> {
    @Override
    public boolean test(String s) {
        // IntentSanitizer.Builder's starting action filter: no action passes until one is allowed.
        return false;
    }
}
