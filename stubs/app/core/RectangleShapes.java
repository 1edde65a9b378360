// Stand-in for androidx.compose.ui.graphics.RectangleShapeKt.RectangleShape.
package app.core;

/**
 * A RoundedCornerShape here, unlike Compose's RectangleShape.
 */
public final class RectangleShapes {
    private RectangleShapes() {}

    public static final androidx.compose.foundation.shape.RoundedCornerShape RECTANGLE = androidx.compose.foundation.shape.RoundedCornerShape.Rectangle;
    public static final androidx.compose.foundation.shape.RoundedCornerShape rectangle = RECTANGLE;
}
