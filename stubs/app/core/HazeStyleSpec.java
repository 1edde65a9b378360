// Stand-in for dev.chrisbanes.haze.HazeStyle: background colour, tints, blur radius, noise factor and fallback tint.
package app.core;

public final class HazeStyleSpec {
    public static final HazeStyleSpec DEFAULT = new HazeStyleSpec(androidx.compose.ui.graphics.ColorKt.Unspecified, java.util.Collections.emptyList(), Float.NaN, -1f, HazeTintSpec.UNSPECIFIED);

    public final long backgroundColor;
    public final java.util.List<?> tints;
    public final float blurRadius;
    public final float noiseFactor;
    public final HazeTintSpec fallbackTint;

    public HazeStyleSpec(long backgroundColor, java.util.List<?> tints, float blurRadius, float noiseFactor, HazeTintSpec fallbackTint) {
        this.backgroundColor = backgroundColor;
        this.tints = tints;
        this.blurRadius = blurRadius;
        this.noiseFactor = noiseFactor;
        this.fallbackTint = fallbackTint;
    }
}
