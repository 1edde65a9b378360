// Stand-in for androidx.compose.foundation.shape.RoundedCornerShapeKt.RoundedCornerShape(size).
package app.core;

public final class CornerShapes {
    private CornerShapes() {}

    public static androidx.compose.foundation.shape.RoundedCornerShape rounded(float size) {
        return new androidx.compose.foundation.shape.RoundedCornerShape(size);
    }

    public static androidx.compose.foundation.shape.RoundedCornerShape roundedCorner(float size) {
        return new androidx.compose.foundation.shape.RoundedCornerShape(size);
    }
}
