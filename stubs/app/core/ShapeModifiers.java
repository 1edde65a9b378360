// Stand-in for androidx.compose.ui.draw.ClipKt.clip with a rounded corner of the given size.
package app.core;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.ModifierChain;

public final class ShapeModifiers {

    private ShapeModifiers() {}

    /** clip(RoundedCornerShape(cornerDp)). */
    public static ModifierChain clip(Modifier m, float cornerDp) {
        return ModifierChain.with(m, "clip", new androidx.compose.foundation.shape.RoundedCornerShape(cornerDp));
    }
}
