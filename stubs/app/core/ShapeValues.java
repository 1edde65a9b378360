// Stand-in for androidx.compose.ui.graphics.RectangleShapeKt.RectangleShape (the default shape).
package app.core;

public final class ShapeValues {
    private ShapeValues() {}

    /**
     * Compose's RectangleShape is a plain Shape, not a RoundedCornerShape as here.
     */
    public static final androidx.compose.foundation.shape.RoundedCornerShape defaultShape = androidx.compose.foundation.shape.RoundedCornerShape.Rectangle;
}
