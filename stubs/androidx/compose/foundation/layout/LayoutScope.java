// Stand-in for the receivers of Row, Column, Box and FlowRow content (RowScope, ColumnScope, BoxScope, FlowRowScope): weight and align.
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.ModifierChain;

public interface LayoutScope {

    /** Modifier.weight(weight, fill). */
    default ModifierChain weight(Modifier m, float weight, boolean fill) {
        return ModifierChain.with(m, "weight", weight, fill);
    }

    /** Modifier.align(alignment). */
    default ModifierChain align(Modifier m, Object alignment) {
        return ModifierChain.with(m, "align", alignment);
    }
}
