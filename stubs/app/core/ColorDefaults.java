// Stand-in for androidx.compose.ui.graphics.Color.Transparent under the name some callers use.
package app.core;

public final class ColorDefaults {
    private ColorDefaults() {}

    public static final long transparent = androidx.compose.ui.graphics.ColorKt.Transparent;
}
