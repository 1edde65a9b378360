// Stand-in for androidx.compose.foundation.shape.RoundedCornerShapeKt, CircleShape and RectangleShape.
package app.core;

import androidx.compose.foundation.shape.RoundedCornerShape;

public final class Shapes {

    private Shapes() {}

    public static final RoundedCornerShape CIRCLE = RoundedCornerShape.Circle;
    public static final RoundedCornerShape circle = RoundedCornerShape.Circle;
    /**
     * Compose's RectangleShape is a plain Shape, not a RoundedCornerShape as here.
     */
    public static final RoundedCornerShape rectangle = RoundedCornerShape.Rectangle;

    /** RoundedCornerShape(size.dp). */
    public static RoundedCornerShape rounded(float size) {
        return new RoundedCornerShape(size);
    }

    /** RoundedCornerShape(percent). */
    public static RoundedCornerShape b(float percent) {
        return new RoundedCornerShape(percent, true);
    }

    public static RoundedCornerShape circle() {
        return RoundedCornerShape.Circle;
    }
}
