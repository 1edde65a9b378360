// Stand-in for androidx.compose.ui.semantics.SemanticsModifierKt.semantics under the name the callers use.
package app.core;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.ModifierChain;

/**
 * Runs the properties block at once, whereas Compose keeps the block and runs it only when
 * semantics are read.
 */
public final class Semantics {

    private Semantics() {}

    /** semantics(mergeDescendants, properties). */
    public static ModifierChain semantics(Modifier m, boolean mergeDescendants, Object properties) {
        return SemanticsConfig.semantics(m, mergeDescendants, properties);
    }

    /** semantics(mergeDescendants, properties). */
    public static ModifierChain semanticsMerging(Modifier m, boolean mergeDescendants, Object properties) {
        return SemanticsConfig.semantics(m, mergeDescendants, properties);
    }

    /** semantics(properties), mergeDescendants left false. */
    public static ModifierChain semantics(Modifier m, Object properties) {
        return SemanticsConfig.semantics(m, false, properties);
    }
}
