// Stand-in for androidx.compose.ui.graphics.Color.Black and ColorKt.Color(argb) under the R8-merged name some callers use.
package app.core;

import androidx.compose.ui.graphics.ColorKt;

public final class Colors {
    private Colors() {}

    public static final long black = ColorKt.Black;

    /** Color(argb). */
    public static long fromArgb(long argb) {
        return ColorKt.Color(argb);
    }
}
