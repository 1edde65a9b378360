// Stand-in for androidx.compose.ui.graphics.SolidColor.
package app.core;

public final class SolidBrush extends androidx.compose.ui.graphics.SolidColor {
    public SolidBrush(long value) {
        super(value);
    }
}
