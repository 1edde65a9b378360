// Stand-in for androidx.activity.EdgeToEdgeBase: the default that leaves the window as it is.
package app.core;

import android.view.View;
import android.view.Window;
import androidx.activity.SystemBarStyle;

public class WindowAdjuster {
    public void applyStyles(SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle, Window window, View view, boolean statusBarVisible, boolean navBarVisible) {
    }

    public void configureWindow(Window window) {
    }
}
