// Stand-in for RowScope/ColumnScope.weight (a LayoutWeightElement that fills).
package app.core;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.ModifierChain;

public final class RowWeights {

    private RowWeights() {}

    /** RowScope/ColumnScope weight(weight). */
    public static ModifierChain weight(float weight) {
        return new androidx.compose.foundation.layout.LayoutWeightElement(weight, true);
    }
}
