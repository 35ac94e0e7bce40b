/*
 * Thin wrapper that asks a notification channel whether it is marked as an important conversation.
 */
package unnamed;

import android.app.NotificationChannel;

public final class NotificationChannelUtils {
    public static boolean isImportantConversation(NotificationChannel notificationChannel) {
        return notificationChannel.isImportantConversation();
    }
}
