/*
 * Makes the window draw edge to edge behind fully transparent status and navigation bars, with
 * contrast scrims turned off. It then sets the icon appearance of each bar from its boolean flag.
 * The two SystemBarStyle arguments are only null-checked.
 */
package app.core;

import androidx.activity.SystemBarStyle;
import androidx.core.view.WindowInsetsControllerCompat;

import android.os.Build;
import android.view.View;
import android.view.Window;

public class SystemBarsStyler extends RadioWindowActivity {
    @Override
    public void applyStyles(SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle, Window window, View view, boolean statusBarVisible, boolean navBarVisible) {
        Checks.checkNotNullParam(statusBarStyle, "statusBarStyle");
        Checks.checkNotNullParam(navigationBarStyle, "navigationBarStyle");
        Checks.checkNotNullParam(window, "window");
        Checks.checkNotNullParam(view, "view");
        // Passing false lets content lay out under the bars instead of being inset by them.
        androidx.core.view.WindowCompat.setDecorFitsSystemWindows(window, false);
        window.setStatusBarColor(0);
        window.setNavigationBarColor(0);
        window.setStatusBarContrastEnforced(false);
        window.setNavigationBarContrastEnforced(false);
        // The compat controller picks the implementation for the platform level.
        WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(window, view);
        // A false flag turns on the light appearance, which uses dark icons, and a true flag
        // leaves light icons.
        controller.setAppearanceLightStatusBars(!statusBarVisible);
        controller.setAppearanceLightNavigationBars(!navBarVisible);
    }
}
