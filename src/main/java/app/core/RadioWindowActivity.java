/*
 * Overrides the window setup hook: after rejecting a null window, it hands the window's current
 * layout attributes to LayoutParamsHelper.adjust.
 */
package app.core;

import android.view.Window;

public class RadioWindowActivity extends WindowAdjuster {
    @Override
    public void configureWindow(Window window) {
        Intrinsics.checkNotNullParameter(window, "window");
        LayoutParamsHelper.adjust(window.getAttributes());
    }
}
