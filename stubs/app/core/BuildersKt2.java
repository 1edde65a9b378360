// Stand-in for library functions the callers reach through one class: FlowRow (under two names), ColorKt.Color(argb),
// Color(red, green, blue, alpha, colorSpace), the lock of the snapshot state lists and enumEntries.
package app.core;

public final class BuildersKt2 {
    private BuildersKt2() {}

    /** The lock SnapshotStateList records are read and written under. */
    public static final Object lock = new Object();

    /** An enum's entries list, as kotlin.enums builds it. */
    public static <E extends Enum<E>> kotlin.enums.EnumEntries<E> entriesOf(E[] values) {
        return kotlin.enums.EnumEntriesKt.enumEntries(values);
    }

    /**
     * Color(red, green, blue, alpha, colorSpace): sRGB as 8-bit ARGB in the high 32 bits, any other
     * space as three half floats, a 10-bit alpha and the space's id.
     */
    public static long pack(float red, float green, float blue, float alpha, ColorSpace colorSpace) {
        float a = Math.max(0.0f, Math.min(alpha, 1.0f));
        if (colorSpace.id == 0) {
            int argb = ((int) (a * 255.0f + 0.5f) << 24) | ((int) (red * 255.0f + 0.5f) << 16)
                    | ((int) (green * 255.0f + 0.5f) << 8) | (int) (blue * 255.0f + 0.5f);
            return ((long) argb) << 32;
        }
        long r = android.util.Half.toHalf(red) & 0xFFFFL;
        long g = android.util.Half.toHalf(green) & 0xFFFFL;
        long b = android.util.Half.toHalf(blue) & 0xFFFFL;
        long a10 = ((int) (a * 1023.0f + 0.5f)) & 0x3FFL;
        return (r << 48) | (g << 32) | (b << 16) | (a10 << 6) | (colorSpace.id & 0x3FL);
    }

    public static long colorOf(long argb) {
        return androidx.compose.ui.graphics.ColorKt.Color(argb);
    }

    public static void flowRow(androidx.compose.ui.Modifier modifier, Object horizontalArrangement, Object verticalArrangement, int maxItemsInEachRow, int maxLines, Object overflow, Object content, Composer composer, int changed, int defaults) {
        FlowLayouts.flowRow(modifier, horizontalArrangement, verticalArrangement, maxItemsInEachRow, maxLines, overflow, content, composer, changed, defaults);
    }

    public static void slider(androidx.compose.ui.Modifier modifier, Object horizontalArrangement, Object verticalArrangement, int maxItemsInEachRow, int maxLines, Object overflow, Object content, Composer composer, int changed, int defaults) {
        FlowLayouts.flowRow(modifier, horizontalArrangement, verticalArrangement, maxItemsInEachRow, maxLines, overflow, content, composer, changed, defaults);
    }
}
