// Stand-in for androidx.compose.ui.semantics.SemanticsModifierKt (semantics, clearAndSetSemantics) under the names the callers use.
package app.core;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.ModifierChain;

public final class ClickableHelper {

    private ClickableHelper() {}

    /** semantics(mergeDescendants, properties). */
    public static ModifierChain clickable(Modifier m, boolean mergeDescendants, Object properties) {
        return SemanticsConfig.semantics(m, mergeDescendants, properties);
    }

    /** clearAndSetSemantics(properties). */
    public static ModifierChain clearAndSet(Modifier m, Object properties) {
        return SemanticsConfig.clearAndSetSemantics(m, properties);
    }
}
