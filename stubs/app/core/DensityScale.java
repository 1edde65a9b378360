// Stand-in for androidx.compose.ui.unit.Density under this name.
package app.core;

public interface DensityScale {
    float getDensity();
}
