// Stand-in for androidx.compose.material.icons.filled.Dns (Icons.Filled.Dns) and ColorKt.Color(long), R8-merged.
package app.core;

public final class ColorIcons {
    private ColorIcons() {}

    public static androidx.compose.ui.graphics.vector.ImageVector serversIcon() {
        return IconVectors.plain("Filled.Dns");
    }

    /** Color(argb). */
    public static long color(long argb) {
        return androidx.compose.ui.graphics.ColorKt.Color(argb);
    }
}
