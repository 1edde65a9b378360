// Stand-in for androidx.compose.ui.geometry's distance between two points.
package app.core;

public final class GeometryUtils {
    private GeometryUtils() {}

    public static float distance(float x1, float y1, float x2, float y2) {
        return (float) Math.hypot(x2 - x1, y2 - y1);
    }
}
