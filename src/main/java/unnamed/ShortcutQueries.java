/*
 * Returns the shortcuts that ShortcutManager reports for the kinds selected by flags.
 */
package unnamed;

import android.content.pm.ShortcutManager;

import java.util.List;

public final class ShortcutQueries {
    public static List queryShortcuts(ShortcutManager manager, int flags) {
        return manager.getShortcuts(flags);
    }
}
