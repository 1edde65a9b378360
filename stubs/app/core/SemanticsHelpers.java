// Stand-in for androidx.compose.ui.semantics.SemanticsModifierKt and SemanticsPropertiesKt (R8-merged): semantics, clearAndSetSemantics, isTraversalGroup, focused.
package app.core;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.ModifierChain;

public final class SemanticsHelpers {

    private SemanticsHelpers() {}

    /**
     * Runs the properties block at once, whereas Compose runs it only when semantics are read.
     */
    public static ModifierChain semantics(Modifier m, boolean mergeDescendants, Object properties) {
        return SemanticsConfig.semantics(m, mergeDescendants, properties);
    }

    public static ModifierChain clearSemantics(Modifier m, Object properties) {
        return SemanticsConfig.clearAndSetSemantics(m, properties);
    }

    /** receiver.isTraversalGroup = true. */
    public static void markStructural(SemanticsReceiver receiver) {
        receiver.set(SemanticsKeys.traversalGroup, Boolean.TRUE);
    }

    /** receiver.focused = true. */
    public static void markFocusable(SemanticsReceiver receiver) {
        receiver.set(SemanticsKeys.focused, Boolean.TRUE);
    }
}
