// Stand-in for androidx.compose.ui.graphics.Color companion constants (Black; Unspecified, the "use the default" colour).
package app.core;

public final class ColorConstants {
    private ColorConstants() {}

    public static final long black = androidx.compose.ui.graphics.ColorKt.Black;
    public static final long DEFAULT = androidx.compose.ui.graphics.ColorKt.Unspecified;
}
