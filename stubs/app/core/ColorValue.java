// Stand-in for androidx.compose.ui.graphics.Color (boxed) and its companion constants.
package app.core;

import androidx.compose.ui.graphics.ColorKt;

public final class ColorValue extends androidx.compose.ui.graphics.Color {

    public static final long Unspecified = ColorKt.Unspecified;
    public static final long clear = ColorKt.Transparent;

    public ColorValue(long value) {
        super(value);
    }

    public static long withAlpha(long color, float alpha) {
        return ColorKt.withAlpha(color, alpha);
    }

    public static boolean areEqual(long a, long b) {
        return a == b;
    }
}
