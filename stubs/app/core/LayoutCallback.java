// Stand-in for androidx.compose.foundation.layout.InsetsPaddingModifierElement (Modifier.windowInsetsPadding): the insets to pad by and the sides they apply to.
package app.core;

public final class LayoutCallback extends androidx.compose.ui.ModifierChain {
    public LayoutCallback(int sides, Object insets) {
        super(java.util.Collections.singletonList(new Element("windowInsetsPadding", sides, insets)));
    }
}
