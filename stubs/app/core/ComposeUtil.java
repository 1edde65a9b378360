// Stand-in for androidx.compose.runtime.ComposablesKt.currentCompositeKeyHash and androidx.compose.foundation.BorderKt.border under the R8-merged name the callers use.
package app.core;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.ModifierChain;

public final class ComposeUtil {
    private ComposeUtil() {}

    /** currentCompositeKeyHash. */
    public static int compositeKeyHash(Composer composer) {
        return composer.compoundKeyHash;
    }

    /** border(width.dp, color, shape). */
    public static ModifierChain border(Modifier m, float width, long color, androidx.compose.ui.graphics.Shape shape) {
        return BorderHelper.border(m, width, color, shape);
    }
}
