package unnamed;

import android.content.ComponentName;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class ComponentNamePredicate implements Predicate {
    @Override
    public final boolean test(Object obj) {
        // The argument is cast to ComponentName. Any other type throws ClassCastException.
        return IntentSanitizer.Builder.OooOOOO((ComponentName) obj);
    }
}
