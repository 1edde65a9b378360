// Stand-in for androidx.compose.ui.platform.ViewLayer.
package app.core;

import android.content.Context;
import android.view.View;

public class ViewLayer extends View {
    /** Resolves the layer's shape to the outline its view gives the platform. */
    public final OutlineResolver outlineResolver = new OutlineResolver();

    public ViewLayer(Context context) {
        super(context);
    }
}
