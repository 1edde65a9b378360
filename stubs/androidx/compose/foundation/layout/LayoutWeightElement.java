// Stand-in for androidx.compose.foundation.layout.LayoutWeightElement: the weight of a child in a Row or Column.
package androidx.compose.foundation.layout;

public final class LayoutWeightElement extends androidx.compose.ui.ModifierChain {
    public LayoutWeightElement(float weight, boolean fill) {
        super(java.util.Collections.singletonList(new Element("weight", weight, fill)));
    }
}
