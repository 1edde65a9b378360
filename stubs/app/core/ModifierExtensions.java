// Stand-in for androidx.compose.ui.draw.ClipKt.clip.
package app.core;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.ModifierChain;

public final class ModifierExtensions {

    private ModifierExtensions() {}

    /** clip(shape). */
    public static ModifierChain withShape(Modifier m, androidx.compose.ui.graphics.Shape shape) {
        return ModifierChain.with(m, "clip", shape);
    }
}
