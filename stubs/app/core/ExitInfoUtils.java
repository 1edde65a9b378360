// Stand-in for OK Tracer's ApplicationExitInfo utility: the recorded exits of the app's processes.
package app.core;

import android.app.ActivityManager;
import android.app.ApplicationExitInfo;

import java.util.List;

public final class ExitInfoUtils {
    private ExitInfoUtils() {
    }

    public static List<ApplicationExitInfo> getExitReasons(ActivityManager manager, String packageName) {
        return manager.getHistoricalProcessExitReasons(packageName, 0, 0);
    }
}
