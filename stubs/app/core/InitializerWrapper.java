// Stand-in for the R8-merged class of androidx.compose outlines under the name the callers use: Modifier.semantics with and without merging the descendants.
package app.core;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.ModifierChain;

public final class InitializerWrapper {
    private InitializerWrapper() {}

    /** semantics(mergeDescendants = false, properties). */
    public static ModifierChain resolveActivity(Modifier m, Object properties) {
        return SemanticsConfig.semantics(m, false, properties);
    }

    /** semantics(mergeDescendants, properties). */
    public static ModifierChain resolvePointer(Modifier m, boolean mergeDescendants, Object properties) {
        return SemanticsConfig.semantics(m, mergeDescendants, properties);
    }
}
