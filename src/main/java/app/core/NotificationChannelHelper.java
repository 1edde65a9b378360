/*
 * Forwards to NotificationChannel.canBubble through a static helper.
 */
package app.core;

import android.app.NotificationChannel;

public abstract class NotificationChannelHelper {
    public static boolean canBubble(NotificationChannel notificationChannel) {
        return notificationChannel.canBubble();
    }
}
