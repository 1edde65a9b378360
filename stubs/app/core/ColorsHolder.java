// Stand-in for androidx.compose.ui.graphics.Color.Black under the name some callers use.
package app.core;

public final class ColorsHolder {
    private ColorsHolder() {}

    public static final long black = androidx.compose.ui.graphics.ColorKt.Black;
}
