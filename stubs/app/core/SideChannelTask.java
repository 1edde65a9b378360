// Stand-in for androidx.core.app.NotificationManagerCompat.NotifyTask: a notification bound for side-channel listeners.
package app.core;

import android.app.Notification;

/**
 * Carries no tag, unlike androidx.core's NotifyTask.
 */
public final class SideChannelTask {
    public final String packageName;
    public final int id;
    public final Notification notification;

    public SideChannelTask(String packageName, int id, Notification notification) {
        this.packageName = packageName;
        this.id = id;
        this.notification = notification;
    }
}
