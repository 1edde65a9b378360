// Stand-in for androidx.compose.ui.graphics.SolidColor used as a text cursor brush.
package app.core;

public final class CursorBrush extends androidx.compose.ui.graphics.SolidColor {
    public CursorBrush(long value) {
        super(value);
    }
}
