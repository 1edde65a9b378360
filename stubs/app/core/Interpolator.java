// Stand-in for androidx.compose.animation.core.Easing.
package app.core;

public interface Interpolator {
    /** The eased fraction for a linear fraction in [0, 1]. */
    float interpolate(float input);
}
