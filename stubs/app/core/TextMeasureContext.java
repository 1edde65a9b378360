// Stand-in for androidx.compose.ui.text.TextMeasurer: what a text layout depends on, and its layout cache.
package app.core;

public class TextMeasureContext {
    public final FontResolver fontResolver;
    public final ScreenDensity density;
    public final LayoutDir layoutDirection;
    /** Null when layouts are not cached. */
    public final LayoutCache cache;

    public TextMeasureContext(FontResolver fontResolver, ScreenDensity density, LayoutDir layoutDirection, LayoutCache cache) {
        this.fontResolver = fontResolver;
        this.density = density;
        this.layoutDirection = layoutDirection;
        this.cache = cache;
    }
}
