/*
 * Static helper that detaches a global-layout listener from the given ViewTreeObserver.
 */
package app.core;

import android.view.ViewTreeObserver;

public abstract class ViewUtils {
    public static void removeLayoutListener(ViewTreeObserver viewTreeObserver, ViewTreeObserver.OnGlobalLayoutListener listener) {
        viewTreeObserver.removeOnGlobalLayoutListener(listener);
    }
}
