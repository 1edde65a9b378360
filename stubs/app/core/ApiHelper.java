// Stand-in for the dialog window helper that the UI toolkit calls on API 34 and newer.
package app.core;

import android.view.View;
import android.view.Window;

public final class ApiHelper {
    public static final ApiHelper INSTANCE = new ApiHelper();

    /** Puts the dialog's content view into its window, as the toolkit does before showing it. */
    public void attach(Window window, View view) {
        if (view.getParent() == null) {
            window.setContentView(view);
        }
    }
}
