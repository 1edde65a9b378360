// Stand-in for androidx.compose.ui.graphics.Color boxed, under the name some callers use, with its companion's Transparent and copy(alpha).
package app.core;

public final class ComposeColor extends androidx.compose.ui.graphics.Color {
    public static final long TRANSPARENT = androidx.compose.ui.graphics.ColorKt.Transparent;

    public ComposeColor(long value) {
        super(value);
    }

    public static long withAlpha(long color, float alpha) {
        return androidx.compose.ui.graphics.ColorKt.withAlpha(color, alpha);
    }
}
