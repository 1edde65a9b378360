// Stand-in for androidx.compose.ui.semantics.SemanticsModifierKt (R8 name Ve0): a = clearAndSetSemantics, b = semantics.
package app.core;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.ModifierChain;

public final class Ve0 {

    private Ve0() {}

    /** clearAndSetSemantics(properties). */
    public static ModifierChain a(Modifier m, Object properties) {
        return SemanticsConfig.clearAndSetSemantics(m, properties);
    }

    /** semantics(mergeDescendants, properties). */
    public static ModifierChain b(Modifier m, boolean mergeDescendants, Object properties) {
        return SemanticsConfig.semantics(m, mergeDescendants, properties);
    }
}
