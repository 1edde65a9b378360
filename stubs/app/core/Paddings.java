// Stand-in for androidx.compose.foundation.shape.RoundedCornerShapeKt.RoundedCornerShape(size).
package app.core;

public final class Paddings {
    private Paddings() {}

    public static androidx.compose.foundation.shape.RoundedCornerShape rounded(float size) {
        return new androidx.compose.foundation.shape.RoundedCornerShape(size);
    }
}
