// Stand-in for androidx.compose.ui.text.TextMeasurer as rememberTextMeasurer(cacheSize) makes it from the composition's font resolver, density and layout direction.
package app.core;

public final class TextMeasureCache extends TextMeasureContext {
    public TextMeasureCache(FontResolver fontResolver, DensityValue density, LayoutDirectionValue layoutDirection, int cacheSize) {
        super(fontResolver, density, (Object) layoutDirection instanceof LayoutDir ? (LayoutDir) (Object) layoutDirection : null, cacheSize > 0 ? new LayoutCache(cacheSize) : null);
    }
}
