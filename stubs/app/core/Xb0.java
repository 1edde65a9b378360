// Stand-in for androidx.compose.foundation.layout.RowScopeInstance (R8 name Xb0): a = weight.
package app.core;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.ModifierChain;

public final class Xb0 {

    private Xb0() {}

    /** RowScope/ColumnScope weight(weight). */
    public static ModifierChain a(float weight) {
        return new androidx.compose.foundation.layout.LayoutWeightElement(weight, true);
    }
}
