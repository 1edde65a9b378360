package app.core;

import android.content.Context;
import android.view.View;
import androidx.appcompat.widget.ThemeUtils;

/** Verifies that a tinted widget sits in an AppCompat theme. */
public final class ThemeChecks {
    private ThemeChecks() {
    }

    public static void checkTheme(View view, Context context) {
        ThemeUtils.checkAppCompatTheme(view, context);
    }
}
