package unnamed;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class ActionPredicate implements Predicate<String> {
    @Override
    public boolean test(String s) {
        // The whole test is delegated to IntentSanitizer.Builder; this class adds no logic.
        return IntentSanitizer.Builder.OooO0oo(s);
    }
}
