// Stand-in for androidx.compose.foundation.BorderKt.border.
package app.core;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.ModifierChain;

public final class BorderHelper {

    private BorderHelper() {}

    /** border(width, color, shape). */
    public static ModifierChain border(Modifier m, float width, long color, androidx.compose.ui.graphics.Shape shape) {
        return ModifierChain.with(m, "border", width, color, shape);
    }
}
