/*
 * Static helper that forwards to PopupWindow.getMaxAvailableHeight, passing the anchor, vertical
 * offset and bottom-decoration flag unchanged.
 */
package app.core;

import android.view.View;
import android.widget.PopupWindow;

public abstract class PopupCompat {

    public static int getMaxAvailableHeight(PopupWindow popupWindow, View anchor, int yOffset, boolean ignoreBottomDecorations) {
        return popupWindow.getMaxAvailableHeight(anchor, yOffset, ignoreBottomDecorations);
    }
}
