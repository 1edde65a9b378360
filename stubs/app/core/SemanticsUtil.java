// Stand-in for androidx.compose.ui.semantics.SemanticsModifierKt.semantics under the name the callers use.
package app.core;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.ModifierChain;

public final class SemanticsUtil {

    private SemanticsUtil() {}

    /** semantics(mergeDescendants, properties). */
    public static ModifierChain semantics(Modifier m, boolean mergeDescendants, Object properties) {
        return SemanticsConfig.semantics(m, mergeDescendants, properties);
    }
}
