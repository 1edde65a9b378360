// Stand-in for androidx.compose.ui.draw.ClipKt.clip.
package app.core;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.ModifierChain;

public final class ClipModifiers {

    private ClipModifiers() {}

    /** clip(shape). */
    public static ModifierChain clip(Modifier m, androidx.compose.ui.graphics.Shape shape) {
        return ModifierChain.with(m, "clip", shape);
    }
}
