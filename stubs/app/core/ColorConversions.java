// Stand-in for androidx.compose.ui.graphics.ColorKt.toArgb.
package app.core;

public final class ColorConversions {
    private ColorConversions() {}

    public static int toArgb(long color) {
        return androidx.compose.ui.graphics.ColorKt.toArgb(color);
    }
}
