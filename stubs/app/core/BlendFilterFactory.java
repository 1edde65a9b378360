// Stand-in for androidx.compose.ui.graphics.BlendModeColorFilterHelper (API 29+): the platform BlendModeColorFilter of a colour and a compose blend mode.
package app.core;

public final class BlendFilterFactory {
    public static final BlendFilterFactory INSTANCE = new BlendFilterFactory();

    private BlendFilterFactory() {}

    public android.graphics.ColorFilter create(long color, int blendMode) {
        android.graphics.BlendMode[] modes = {
            android.graphics.BlendMode.CLEAR, android.graphics.BlendMode.SRC, android.graphics.BlendMode.DST, android.graphics.BlendMode.SRC_OVER,
            android.graphics.BlendMode.DST_OVER, android.graphics.BlendMode.SRC_IN, android.graphics.BlendMode.DST_IN, android.graphics.BlendMode.SRC_OUT,
            android.graphics.BlendMode.DST_OUT, android.graphics.BlendMode.SRC_ATOP, android.graphics.BlendMode.DST_ATOP, android.graphics.BlendMode.XOR,
            android.graphics.BlendMode.PLUS, android.graphics.BlendMode.MODULATE, android.graphics.BlendMode.SCREEN, android.graphics.BlendMode.OVERLAY,
            android.graphics.BlendMode.DARKEN, android.graphics.BlendMode.LIGHTEN};
        // Compose blend modes past Lighten (ColorDodge through Luminosity) fall back to SRC_OVER
        // here, whereas Compose maps each to its own platform BlendMode.
        return new android.graphics.BlendModeColorFilter(androidx.compose.ui.graphics.ColorKt.toArgb(color),
                blendMode >= 0 && blendMode < modes.length ? modes[blendMode] : android.graphics.BlendMode.SRC_OVER);
    }
}
