// Stand-in for RowScope.weight on Modifier (the Modifier.weight(w) an R8 outline makes for a row child).
package app.core;

public final class RowItems {
    private RowItems() {}

    public static androidx.compose.ui.ModifierChain weight(float weight) {
        return new androidx.compose.foundation.layout.LayoutWeightElement(weight, true);
    }
}
