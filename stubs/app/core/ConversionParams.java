// Stand-in for androidx.compose.ui.graphics.colorspace.Rgb.
package app.core;

public final class ConversionParams {
    /** Lowest and highest component value of the color space. */
    public final float min;
    public final float max;
    /** Encoding (linear to encoded) and decoding (encoded to linear) transfer functions. */
    public final DoubleFunction forwardFunction;
    public final DoubleFunction inverseFunction;

    public ConversionParams(float min, float max, DoubleFunction forwardFunction, DoubleFunction inverseFunction) {
        this.min = min;
        this.max = max;
        this.forwardFunction = forwardFunction;
        this.inverseFunction = inverseFunction;
    }
}
