// Stand-in for androidx.compose.animation.core.Easing.
package app.core;

public interface FloatFunction {
    /** Maps a fraction of the animation's time to a fraction of its progress. */
    float applyAsFloat(float value);
}
