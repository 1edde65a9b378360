// Stand-in for the R8-merged class of androidx.compose outlines under its R8 name Jw0 (see ComposeSupport): fillMaxWidth(), clip and painterResource.
package app.core;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.ModifierChain;

public final class Jw0 {
    private Jw0() {}

    /** Modifier.fillMaxWidth(). */
    public static ModifierChain U() {
        return androidx.compose.foundation.layout.c.b(ModifierChain.EMPTY, 1f);
    }

    /** clip(shape). */
    public static ModifierChain r(Modifier m, androidx.compose.ui.graphics.Shape shape) {
        return ComposeSupport.clip(m, shape);
    }

    /** painterResource(id). */
    public static androidx.compose.ui.graphics.painter.Painter O(Composer composer, int id) {
        return ComposeSupport.painterResource(composer, id);
    }
}
