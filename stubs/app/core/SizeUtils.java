// Stand-in for a class R8 filled from androidx.compose.ui.geometry (Size packing, Rect.contains) and the font-scale check of androidx.compose.ui.platform.
package app.core;

public final class SizeUtils {
    private SizeUtils() {}

    /** Size(width, height) packed as the toolkit packs it. */
    public static long pack(float width, float height) {
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xFFFFFFFFL);
    }

    public static float width(long size) {
        return Float.intBitsToFloat((int) (size >>> 32));
    }

    public static float height(long size) {
        return Float.intBitsToFloat((int) size);
    }

    /** Whether the point lies in the rectangle, edges included. */
    public static boolean containsInclusive(Rect2 rect, float x, float y) {
        return x >= rect.left && x <= rect.right && y >= rect.top && y <= rect.bottom;
    }

    /** Font scale of 1.3 and above counts as large, as the platform's non-linear font scaling does. */
    public static boolean isLargeFontScale(android.content.Context context) {
        return context.getResources().getConfiguration().fontScale >= 1.3f;
    }
}
