// Stand-in for androidx.compose.foundation.text.selection.TextSelectionColors.
package app.core;

public final class ColorScheme {
    public final long handleColor;
    public final long backgroundColor;

    public ColorScheme(long handleColor, long backgroundColor) {
        this.handleColor = handleColor;
        this.backgroundColor = backgroundColor;
    }
}
