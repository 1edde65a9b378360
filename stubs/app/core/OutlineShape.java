// Stand-in for androidx.compose.ui.graphics.Shape.
package app.core;

public interface OutlineShape {
    /** The outline of the shape at the given packed size. */
    ShapeOutline createOutline(long size, LayoutDir layoutDir, DensityScale density);
}
