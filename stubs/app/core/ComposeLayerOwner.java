// Stand-in for androidx.compose.ui.platform.DrawChildContainer.
package app.core;

import android.graphics.Canvas;

public final class ComposeLayerOwner {
    /** The platform canvas the layers are drawn onto. */
    public final Canvas canvas;

    public ComposeLayerOwner(Canvas canvas) {
        this.canvas = canvas;
    }
}
