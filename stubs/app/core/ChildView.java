// Stand-in for androidx.compose.ui.platform.AndroidComposeView (callers use it as the host View).
package app.core;

import android.content.Context;
import android.view.View;

public final class ChildView extends View {
    public ChildView(Context context) {
        super(context);
    }

    /** The compose layout direction, taken from the View's resolved one as the compose host does. */
    public LayoutDirection getLayoutDirectionValue() {
        return getLayoutDirection() == View.LAYOUT_DIRECTION_RTL ? LayoutDirection.Rtl : LayoutDirection.Ltr;
    }
}
