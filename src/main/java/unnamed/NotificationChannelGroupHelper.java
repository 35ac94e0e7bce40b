/*
 * Returns a NotificationChannelGroup's description by calling getDescription on it.
 */
package unnamed;

import android.app.NotificationChannelGroup;

public final class NotificationChannelGroupHelper {
    public static String getDescription(NotificationChannelGroup group) {
        return group.getDescription();
    }
}
