// Stand-in for androidx.compose.ui.semantics.SemanticsModifierKt (semantics, clearAndSetSemantics) under the names the callers use.
package app.core;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.ModifierChain;

/**
 * Every overload runs the properties block at once, whereas Compose keeps the block on the
 * modifier and runs it only when semantics are read.
 */
public final class SemanticsModifiers {

    private SemanticsModifiers() {}

    /** semantics(mergeDescendants, properties). */
    public static ModifierChain semantics(Modifier m, boolean mergeDescendants, Object properties) {
        return SemanticsConfig.semantics(m, mergeDescendants, properties);
    }

    /** semantics(mergeDescendants, properties). */
    public static ModifierChain b(Modifier m, boolean mergeDescendants, Object properties) {
        return SemanticsConfig.semantics(m, mergeDescendants, properties);
    }

    /** clearAndSetSemantics(properties). */
    public static ModifierChain describe(Modifier m, Object properties) {
        return SemanticsConfig.clearAndSetSemantics(m, properties);
    }

    /** clearAndSetSemantics(properties). */
    public static ModifierChain semanticsAction(Modifier m, Object properties) {
        return SemanticsConfig.clearAndSetSemantics(m, properties);
    }

    /** clearAndSetSemantics(properties). */
    public static ModifierChain clearAndSetSemantics(Modifier m, Object properties) {
        return SemanticsConfig.clearAndSetSemantics(m, properties);
    }

    /** semantics(properties), mergeDescendants left false. */
    public static ModifierChain semantics(Modifier m, Object properties) {
        return SemanticsConfig.semantics(m, false, properties);
    }
}
