/*
 * Maps a value through a ConversionParams curve: mode 0 runs the forward function, then bounds the
 * output to min and max; any other mode bounds the input first, then runs the inverse.
 */
package app.core;

public final class ScaledDoubleFunction implements DoubleFunction {
    public final int mode;
    public final ConversionParams curve;

    public ScaledDoubleFunction(ConversionParams params, int mode) {
        this.mode = mode;
        this.curve = params;
    }

    @Override
    public final double transfer(double d) {
        switch (mode) {
            case 0:
                ConversionParams params = this.curve;
                return CloseableKt.clamp(params.forwardFunction.transfer(d), params.min, params.max);
            default:
                ConversionParams params2 = this.curve;
                return params2.inverseFunction.transfer(CloseableKt.clamp(d, params2.min, params2.max));
        }
    }
}
