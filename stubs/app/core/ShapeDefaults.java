// Stand-in for the shape constants RectangleShape and CircleShape (RectangleShape is the default).
package app.core;

import androidx.compose.foundation.shape.RoundedCornerShape;

public final class ShapeDefaults {

    private ShapeDefaults() {}

    public static final ShapeDefaults INSTANCE = new ShapeDefaults();
    public static final RoundedCornerShape RECTANGLE = RoundedCornerShape.Rectangle;
    public static final RoundedCornerShape DEFAULT = RoundedCornerShape.Rectangle;
    public static final RoundedCornerShape CIRCLE = RoundedCornerShape.Circle;
}
