/*
 * Applies one transfer function of an RGB color space to a double: the OETF in mode 0, or the EOTF
 * in any other mode.
 */
package app.core;

import android.graphics.ColorSpace;

public final class RgbTransferFunction implements DoubleFunction {
    public final int mode;
    public final ColorSpace colorSpace;

    public RgbTransferFunction(ColorSpace colorSpace, int i) {
        this.mode = i;
        this.colorSpace = colorSpace;
    }

    @Override
    public final double transfer(double d2) {
        switch (this.mode) {
            case 0:
                // The stored color space must be a ColorSpace.Rgb, or this cast throws.
                return ((ColorSpace.Rgb) this.colorSpace).getOetf().applyAsDouble(d2);
            default:
                return ((ColorSpace.Rgb) this.colorSpace).getEotf().applyAsDouble(d2);
        }
    }
}
