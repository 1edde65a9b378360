// Stand-in for androidx.compose.ui.graphics.SolidColor.
package app.core;

public final class SolidFill extends androidx.compose.ui.graphics.SolidColor {
    public SolidFill(long value) {
        super(value);
    }
}
