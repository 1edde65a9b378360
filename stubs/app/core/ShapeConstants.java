// Stand-in for androidx.compose.ui.graphics.RectangleShapeKt.RectangleShape (the default shape).
package app.core;

public final class ShapeConstants {
    private ShapeConstants() {}

    /**
     * Compose's RectangleShape is a plain Shape, not a RoundedCornerShape as here.
     */
    public static final androidx.compose.foundation.shape.RoundedCornerShape DEFAULT_SHAPE = androidx.compose.foundation.shape.RoundedCornerShape.Rectangle;
}
