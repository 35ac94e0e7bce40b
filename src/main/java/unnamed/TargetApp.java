/*
 * Lists two target apps, each carrying a lowercase name that toString returns and fromString
 * matches exactly. An unknown or null search falls back to FACEBOOK.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public enum TargetApp {
    FACEBOOK("facebook"),
    INSTAGRAM("instagram");

    public static final Companion Companion = new Companion();
    private final String targetApp;

    private TargetApp(String targetApp) {
        this.targetApp = targetApp;
    }

    /**
     * Finds TargetApp by name, defaults to Facebook if not found.
     */
    public final static TargetApp fromString(final String search) {
        return Companion.findByName(search);
    }

    @Override
    public String toString() {
        return this.targetApp;
    }

    public static final class Companion {
        public final TargetApp findByName(String search) {
            boolean match;
            for (TargetApp item : TargetApp.values()) {
                // The comparison is case-sensitive, so "Instagram" matches nothing and returns
                // FACEBOOK.
                match = Intrinsics.areEqual(item.toString(), search);
                if ((!match)) {
                    continue;
                }
                return item;
            }
            return TargetApp.FACEBOOK;
        }

    }
}
