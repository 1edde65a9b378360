// Stand-in for androidx.compose.ui.graphics.RectangleShapeKt.RectangleShape.
package app.core;

public final class BasicShapes {
    private BasicShapes() {}

    public static final androidx.compose.foundation.shape.RoundedCornerShape rectangle = androidx.compose.foundation.shape.RoundedCornerShape.Rectangle;
}
