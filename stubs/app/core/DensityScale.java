// Stand-in for androidx.compose.ui.unit.Density under this name.
package app.core;

public interface DensityScale {
    float getDensity();

    /** dp in pixels. */
    default float toPx(float dp) {
        return dp * getDensity();
    }
}
