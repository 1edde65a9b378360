// Stand-in for androidx.compose.ui.graphics.Color.Black and Color.Unspecified (neutral: "no colour given") under the name some callers use.
package app.core;

public final class BaseColors {
    private BaseColors() {}

    public static final long black = androidx.compose.ui.graphics.ColorKt.Black;
    public static final long neutral = androidx.compose.ui.graphics.ColorKt.Unspecified;
}
