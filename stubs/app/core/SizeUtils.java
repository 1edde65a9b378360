// Stand-in for a class R8 filled from androidx.compose.ui.geometry (Size packing, Rect.contains), the font-scale check of androidx.compose.ui.platform and the state map lock of androidx.compose.runtime.snapshots.SnapshotStateMapKt.
package app.core;

public final class SizeUtils {
    /**
     * Guards a state map record's map and modification count together (SnapshotStateMap, MapRecord).
     * It is taken inside SnapshotOps.lock, never around it.
     */
    public static final Object lock = new Object();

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

    /** Font scale of 1.3 and above counts as large, as the platform's non-linear font scaling does. */
    public static boolean isLargeFontScale(android.content.Context context) {
        return context.getResources().getConfiguration().fontScale >= 1.3f;
    }
}
