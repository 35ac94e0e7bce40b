/*
 * Publishes or updates one dynamic shortcut through ShortcutManager.pushDynamicShortcut.
 */
package unnamed;

import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;

public final class ShortcutUtilsKt {
    public static void pushShortcut(ShortcutManager shortcutManager, ShortcutInfo shortcut) {
        shortcutManager.pushDynamicShortcut(shortcut);
    }
}
