// Stand-in for androidx.compose.ui.platform view with outline (ViewLayer host).
package app.core;

import android.content.Context;
import android.graphics.Outline;
import android.view.View;

public class OutlineHostView extends View {
    /** The outline the hosted layer asks for; null when it has none. */
    public Outline hostOutline;

    public OutlineHostView(Context context) {
        super(context);
    }
}
