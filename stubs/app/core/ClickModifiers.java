// Stand-in for androidx.compose.ui.semantics.SemanticsModifierKt (semantics, clearAndSetSemantics) under the names the callers use.
package app.core;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.ModifierChain;

public final class ClickModifiers {

    private ClickModifiers() {}

    /** semantics(mergeDescendants, properties). */
    public static ModifierChain clickable(Modifier m, boolean mergeDescendants, Object properties) {
        return SemanticsConfig.semantics(m, mergeDescendants, properties);
    }

    /** semantics(mergeDescendants, properties). */
    public static ModifierChain semantics(Modifier m, boolean mergeDescendants, Object properties) {
        return SemanticsConfig.semantics(m, mergeDescendants, properties);
    }

    /** clearAndSetSemantics(properties). */
    public static ModifierChain clearSemantics(Modifier m, Object properties) {
        return SemanticsConfig.clearAndSetSemantics(m, properties);
    }
}
