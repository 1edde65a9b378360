// Stand-in for VK push SDK's queued IPC task: runs against the bound service, or is told why it cannot.
package app.core;

import android.os.IBinder;

public interface ServiceTask {
    void run(IBinder service);

    void onFailure(Throwable error);
}
