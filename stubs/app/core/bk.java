// Stand-in for androidx.compose.ui.graphics.Color (boxed, R8 name bk) and its companion: a = Unspecified, b = Black, f = Transparent, c = copy(alpha).
package app.core;

import androidx.compose.ui.graphics.ColorKt;

public final class bk extends androidx.compose.ui.graphics.Color {

    public static final long a = ColorKt.Unspecified;
    public static final long b = ColorKt.Black;
    public static final long f = ColorKt.Transparent;

    public bk(long value) {
        super(value);
    }

    public static long c(long color, float alpha) {
        return ColorKt.withAlpha(color, alpha);
    }
}
