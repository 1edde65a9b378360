// Stand-in for androidx.compose.ui.graphics.SolidColor (R8 name ej0).
package app.core;

public final class ej0 extends androidx.compose.ui.graphics.SolidColor {
    public ej0(long value) {
        super(value);
    }
}
