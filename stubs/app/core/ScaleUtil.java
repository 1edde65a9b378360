// Stand-in for androidx.compose.ui.layout.ScaleFactor: two scale factors packed in one long.
package app.core;

public final class ScaleUtil {
    private ScaleUtil() {
    }

    public static long scaleFactor(float scaleX, float scaleY) {
        return ((long) Float.floatToRawIntBits(scaleX) << 32) | (Float.floatToRawIntBits(scaleY) & 0xFFFFFFFFL);
    }
}
