// Stand-in for androidx.compose.foundation.shape.RoundedCornerShapeKt (R8 name Pb0): b = RoundedCornerShape(size), a = CircleShape.
package app.core;

import androidx.compose.foundation.shape.RoundedCornerShape;

public final class Pb0 {

    private Pb0() {}

    public static final RoundedCornerShape a = RoundedCornerShape.Circle;

    public static RoundedCornerShape a() {
        return RoundedCornerShape.Circle;
    }

    public static RoundedCornerShape b(float size) {
        return new RoundedCornerShape(size);
    }
}
