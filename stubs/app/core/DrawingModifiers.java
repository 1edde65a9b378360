// Stand-in for androidx.compose.ui.draw.ClipKt.clip and androidx.compose.ui.res.PainterResources_androidKt.painterResource (R8-merged).
package app.core;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.ModifierChain;

public final class DrawingModifiers {

    private DrawingModifiers() {}

    /** clip(shape). */
    public static ModifierChain clip(Modifier m, androidx.compose.ui.graphics.Shape shape) {
        return ModifierChain.with(m, "clip", shape);
    }

    /** painterResource(id): a painter that names the drawable it stands for. */
    public static androidx.compose.ui.graphics.painter.Painter painterResource(Object composer, int id) {
        return new androidx.compose.ui.graphics.painter.Painter(id);
    }
}
