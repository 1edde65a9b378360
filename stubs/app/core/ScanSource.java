// Stand-in for androidx.compose.ui.layout.Placeable (sized item).
package app.core;

/** Also androidx.compose.animation.core.VectorizedSpringSpec, the form a spring spec builds. */
public final class ScanSource extends AnimationScope {
    public final float dampingRatio;
    public final float stiffness;
    public final ValueVector visibilityThreshold;

    public ScanSource(float dampingRatio, float stiffness, ValueVector visibilityThreshold) {
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
        this.visibilityThreshold = visibilityThreshold;
    }
}
