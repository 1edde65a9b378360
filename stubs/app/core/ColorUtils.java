// Stand-in for androidx.compose.ui.graphics.Color.copy(alpha) and the icon tint default (LocalContentColor's Black).
package app.core;

public final class ColorUtils {
    private ColorUtils() {}

    public static final long DEFAULT_ICON_COLOR = androidx.compose.ui.graphics.ColorKt.Black;

    public static long withAlpha(long color, float alpha) {
        return androidx.compose.ui.graphics.ColorKt.withAlpha(color, alpha);
    }

    /** copy(alpha = alpha). */
    public static long copyAlpha(long color, float alpha) {
        return androidx.compose.ui.graphics.ColorKt.withAlpha(color, alpha);
    }

    /** copy(alpha = alpha of {@code source}). */
    public static long copyAlpha(long color, long source) {
        return androidx.compose.ui.graphics.ColorKt.withAlpha(color, androidx.compose.ui.graphics.ColorKt.alpha(source));
    }
}
