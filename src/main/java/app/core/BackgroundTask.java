/*
 * Writes an installation profile through ProfileInstaller away from the calling thread. Mode 0
 * queues a mode-1 copy of itself on a new executor, and any other mode performs the write
 * directly.
 */
package app.core;

import android.content.Context;

import androidx.profileinstaller.ProfileInstaller;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class BackgroundTask implements Runnable {
    public final int mode;
    public final Context context;

    public BackgroundTask(Context context, int i) {
        this.mode = i;
        this.context = context;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                // Zero core threads and a zero keep-alive let the single worker thread end as soon
                // as the queue drains.
                ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue());
                BackgroundTask backgroundTask = new BackgroundTask(context, 1);
                executor.execute(backgroundTask);
                return;
            default:
                ProfileInstaller.writeProfile(context);
                return;
        }
    }
}
