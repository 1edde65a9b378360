// Stand-in for OK Tracer's file utilities: the process name and the per-process tracer folder.
package app.core;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Process;

import java.io.File;
import java.io.IOException;

public final class PathUtils {
    private PathUtils() {
    }

    public static void ensureDirectory(File dir) throws IOException {
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("Cannot create " + dir);
        }
    }

    public static String processName(Context context) {
        if (Build.VERSION.SDK_INT >= 28) {
            return Application.getProcessName();
        }
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager.getRunningAppProcesses() != null) {
            for (ActivityManager.RunningAppProcessInfo info : manager.getRunningAppProcesses()) {
                if (info.pid == Process.myPid()) {
                    return info.processName;
                }
            }
        }
        return context.getPackageName();
    }

    // The main process keeps its files under "tracer", another process under "tracer-<name>".
    public static File tracerDir(Context context) {
        String processName = processName(context);
        String name = processName.equals(context.getPackageName()) ? "tracer" : "tracer-" + Uri.encode(processName.replace(':', '-'));
        return new File(context.getCacheDir(), name);
    }

    /** Reads a path string as okio does; the path is normalised only when asked. */
    public static okio.Path checkRelative(String path, boolean normalize) {
        return okio.Path.get(path, normalize);
    }
}
