// Stand-in for androidx.compose.ui.geometry.Size's width and height of a packed size.
package app.core;

public final class SizeUtil {
    private SizeUtil() {}

    public static float width(long size) {
        return Float.intBitsToFloat((int) (size >>> 32));
    }

    public static float height(long size) {
        return Float.intBitsToFloat((int) size);
    }
}
