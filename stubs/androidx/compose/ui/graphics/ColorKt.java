// Stand-in for androidx.compose.ui.graphics.Color and ColorKt: a colour packed in a long as the UI toolkit does for sRGB (ARGB in bits 32-63).
package androidx.compose.ui.graphics;

public final class ColorKt {
    private ColorKt() {}

    public static final long Black = Color(0xFF000000);
    public static final long White = Color(0xFFFFFFFF);
    public static final long Transparent = Color(0x00000000);
    /** Color.Unspecified: a colour that is not set. */
    public static final long Unspecified = 16L;

    /** Color(argb). */
    public static long Color(long argb) {
        return (argb & 0xFFFFFFFFL) << 32;
    }

    /** Color.toArgb(). */
    public static int toArgb(long color) {
        return (int) (color >>> 32);
    }

    /** Color.copy(alpha = alpha). */
    public static long withAlpha(long color, float alpha) {
        int a = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255f);
        return Color(((long) a << 24) | (toArgb(color) & 0xFFFFFFL));
    }

    public static float alpha(long color) {
        return (toArgb(color) >>> 24) / 255f;
    }
}
