// Stand-in for androidx.compose.ui.BiasAlignment.Vertical: a vertical bias from -1 (top) to 1 (bottom).
package app.core;

public final class VerticalBias extends androidx.compose.ui.BiasAlignment {
    public VerticalBias(float bias) {
        super(Float.NaN, bias);
    }
}
