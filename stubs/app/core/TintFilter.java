// Stand-in for androidx.compose.ui.graphics.BlendModeColorFilter: a tint colour and blend mode with the platform filter made of them.
package app.core;

public final class TintFilter {
    public final long color;
    public final int blendMode;
    public final android.graphics.ColorFilter nativeFilter;

    public TintFilter(long color, int blendMode, android.graphics.ColorFilter nativeFilter) {
        this.color = color;
        this.blendMode = blendMode;
        this.nativeFilter = nativeFilter;
    }
}
