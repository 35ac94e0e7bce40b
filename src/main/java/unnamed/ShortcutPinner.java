/*
 * Asks the given ShortcutManager to pin a shortcut, passing onSuccess through as the IntentSender,
 * and returns the manager's answer.
 */
package unnamed;

import android.content.IntentSender;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;

public final class ShortcutPinner {
    public static boolean requestPinShortcut(
            ShortcutManager shortcutManager,
            ShortcutInfo shortcutInfo,
            IntentSender onSuccess) {
        return shortcutManager.requestPinShortcut(shortcutInfo, onSuccess);
    }
}
