// Stand-in for androidx.core.app.NotificationManagerCompat.SideChannelManager: queues side-channel tasks on its own thread.
package app.core;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import java.util.ArrayDeque;

public final class SideChannelHelper {
    public final Context context;
    public final Handler handler;
    /** Tasks waiting for a side-channel listener to bind. */
    public final ArrayDeque<SideChannelTask> pending = new ArrayDeque<>();

    public SideChannelHelper(Context context) {
        this.context = context;
        HandlerThread thread = new HandlerThread("NotificationManagerCompat");
        thread.start();
        this.handler = new Handler(thread.getLooper(), message -> {
            if (message.what != 0) return false;
            pending.add((SideChannelTask) message.obj);
            return true;
        });
    }
}
