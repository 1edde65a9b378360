// Stand-in for androidx.compose.animation.core.AnimationVector1D.
package app.core;

public final class AnimationValue extends ValueVector {
    public final float value;

    public AnimationValue(float value) {
        this.value = value;
    }
}
