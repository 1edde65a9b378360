// Stand-in for androidx.compose.ui.graphics.AndroidCanvas_androidKt.
package app.core;

import android.graphics.Canvas;

public final class CanvasUtils {
    private CanvasUtils() {
    }

    /** The platform canvas behind the owner's drawing canvas. */
    public static Canvas nativeCanvas(ComposeLayerOwner owner) {
        return owner.canvas;
    }
}
