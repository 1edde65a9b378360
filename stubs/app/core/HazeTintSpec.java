// Stand-in for dev.chrisbanes.haze.HazeTint: a tint colour and its blend mode.
package app.core;

public final class HazeTintSpec {
    public static final HazeTintSpec UNSPECIFIED = new HazeTintSpec(3, androidx.compose.ui.graphics.ColorKt.Unspecified);

    public final int blendMode;
    public final long color;

    public HazeTintSpec(int blendMode, long color) {
        this.blendMode = blendMode;
        this.color = color;
    }
}
