// Stand-in for androidx.compose.animation.core.VectorizedTweenSpec.
package app.core;

/**
 * Holds settings only; computes no values.
 */
public final class PmAnimation extends AnimationScope {
    public final int durationMillis;
    public final int delayMillis;
    public final Style easing;

    public PmAnimation(int durationMillis, int delayMillis, Style easing) {
        this.durationMillis = durationMillis;
        this.delayMillis = delayMillis;
        this.easing = easing;
    }
}
