// Stand-in for androidx.compose.ui.graphics.TransformOrigin's companion under the name the callers use.
package app.core;

public final class Painter {
    private Painter() {
    }

    /** TransformOrigin.Center: the middle of the layer, x and y fractions 0.5 packed x high. */
    public static final long DEFAULT = PackedFloats.pack(0.5f, 0.5f);
}
