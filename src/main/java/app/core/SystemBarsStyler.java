package app.core;

import android.os.Build;
import android.view.View;
import android.view.Window;

public class SystemBarsStyler extends RadioWindowActivity {
    @Override
    public void applyStyles(BarStyle statusBarStyle, BarStyle navigationBarStyle, Window window, View view, boolean statusBarVisible, boolean navBarVisible) {
        Checks.checkNotNullParam(statusBarStyle, "statusBarStyle");
        Checks.checkNotNullParam(navigationBarStyle, "navigationBarStyle");
        Checks.checkNotNullParam(window, "window");
        Checks.checkNotNullParam(view, "view");
        // Content is laid out edge to edge, and both bars are made transparent.
        WindowCompatUtil.setFitsSystemWindows(window, false);
        window.setStatusBarColor(0);
        window.setNavigationBarColor(0);
        WindowTweaks.prepareStatusBar(window);
        WindowTweaks.prepareNavigationBar(window);
        KeyboardHandle keyboard = new KeyboardHandle(view);
        BarsController controller;
        // The bar controller is chosen by API level: 30 and up, 26 to 29, and older levels.
        if (Build.VERSION.SDK_INT >= 30) {
            controller = new BarsController(window, keyboard, 1);
        } else if (Build.VERSION.SDK_INT >= 26) {
            controller = new LegacyBarsController(window, keyboard, 0);
        } else {
            controller = new BarsController(window, keyboard, 0);
        }
        // Light bar icons are requested exactly when the matching visibility flag is false.
        controller.setLightStatusBars(!statusBarVisible);
        controller.setLightNavigationBars(!navBarVisible);
    }
}
