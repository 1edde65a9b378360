// Stand-in for androidx.compose.foundation.layout.FillElement: fillMaxWidth / fillMaxHeight / fillMaxSize with a fraction.
package androidx.compose.foundation.layout;

public final class FillElement extends androidx.compose.ui.ModifierChain {
    public FillElement(String kind, float fraction) {
        super(java.util.Collections.singletonList(new Element(kind, fraction)));
    }
}
