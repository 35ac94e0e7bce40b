/*
 * Marks the channel as a conversation under the given parent channel, via setConversationId,
 * available from API 30.
 */
package unnamed;

import android.app.NotificationChannel;

public final class NotificationChannelHelper {
    public static void applyConversation(NotificationChannel channel, String parentChannelId, String conversationId) {
        channel.setConversationId(parentChannelId, conversationId);
    }
}
