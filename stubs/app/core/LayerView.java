// Stand-in for androidx.compose.ui.platform.ViewLayer.
package app.core;

import android.content.Context;
import android.view.View;

public class LayerView extends View {
    /** Set when the layer's content changed and it has to be drawn again. */
    public boolean needsRedraw;

    public LayerView(Context context) {
        super(context);
    }
}
