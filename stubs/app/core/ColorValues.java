// Stand-in for androidx.compose.ui.graphics.Color companion: Black and copy(alpha).
package app.core;

public final class ColorValues {
    private ColorValues() {}

    public static final long black = androidx.compose.ui.graphics.ColorKt.Black;

    public static long withAlpha(long color, float alpha) {
        return androidx.compose.ui.graphics.ColorKt.withAlpha(color, alpha);
    }
}
