/*
 * Posts notifications through the system NotificationManager. When the notification's extras
 * request the side channel, it instead queues a SideChannelTask on a process-wide
 * SideChannelHelper and cancels the id. The helper is created lazily under helperLock on first use
 * and then reused by every instance.
 */
package app.core;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.BaseBundle;

import java.util.HashSet;

public final class NotificationSender {
   public final Context context;
   public final NotificationManager notificationManager;
   public static final Object sideChannelLock = new Object();
   public static String lastPackage;
   public static HashSet enabledPackages = new HashSet();
   public static SideChannelHelper sideChannelHelper = null;
   public static final Object helperLock = new Object();

   public NotificationSender(Context context) {
      Object manager = context.getSystemService("notification");
      this.context = context;
      this.notificationManager = (NotificationManager) manager;
   }

   public final void notifyCompat(int id, Notification notif) {
      BaseBundle extras = notif.extras;
      boolean useSideChannel;
      // Missing extras count as no request, and only a stored true boolean selects the side
      // channel.
      if (extras != null && extras.getBoolean("android.support.useSideChannel")) {
         useSideChannel = true;
      } else {
         useSideChannel = false;
      }

      if (useSideChannel) {
         SideChannelTask task = new SideChannelTask(this.context.getPackageName(), id, notif);
         synchronized (helperLock) {
            if (sideChannelHelper == null) {
               sideChannelHelper = new SideChannelHelper(this.context.getApplicationContext());
            }

            sideChannelHelper.handler.obtainMessage(0, task).sendToTarget();
         }

         // Both paths use a null tag, so this cancel targets the same entry that a normal post
         // under this id would create.
         this.notificationManager.cancel((String) null, id);
      } else {
         this.notificationManager.notify((String) null, id, notif);
      }
   }
}
