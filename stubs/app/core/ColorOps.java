// Stand-in for androidx.compose.ui.graphics.Color.copy(alpha).
package app.core;

public final class ColorOps {
    private ColorOps() {}

    public static long withAlpha(long color, float alpha) {
        return androidx.compose.ui.graphics.ColorKt.withAlpha(color, alpha);
    }
}
