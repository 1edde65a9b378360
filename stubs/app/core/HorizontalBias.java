// Stand-in for androidx.compose.ui.BiasAlignment.Horizontal: a horizontal bias from -1 (start) to 1 (end).
package app.core;

public final class HorizontalBias extends androidx.compose.ui.BiasAlignment {
    public HorizontalBias(float bias) {
        super(bias, Float.NaN);
    }
}
