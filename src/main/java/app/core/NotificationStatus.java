/*
 * Static helpers that forward to NotificationManager to report whether the app's notifications are
 * enabled and what importance level they have.
 */
package app.core;

import android.app.NotificationManager;

public abstract class NotificationStatus {
    public static boolean areNotificationsEnabled(NotificationManager notificationManager) {
        return notificationManager.areNotificationsEnabled();
    }

    public static int getImportance(NotificationManager notificationManager) {
        return notificationManager.getImportance();
    }
}
