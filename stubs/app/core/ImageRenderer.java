// Stand-in for androidx.compose.foundation.ImageKt.Image(painter, ...) and the compose blend mode to PorterDuff mode mapping (R8-merged).
package app.core;

import android.graphics.PorterDuff;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ModifierChain;
import java.util.Collections;

public final class ImageRenderer {
    private ImageRenderer() {}

    /**
     * Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter):
     * a leaf node that carries the painter, and the description and Image role as its semantics.
     */
    public static void image(Object painter, String contentDescription, Modifier modifier, Object alignment, Object contentScale, float alpha, Object colorFilter, Composer composer, int changed, int defaults) {
        // Unlike Compose's Image, this adds no clipToBounds or painter-drawing step, and it
        // ignores alignment and contentScale.
        ModifierChain m = ModifierChain.with((defaults & 4) != 0 ? null : modifier, "image", painter, alpha, colorFilter);
        if (contentDescription != null) {
            m = SemanticsConfig.semantics(m, false, (kotlin.jvm.functions.Function1<Object, Object>) scope -> {
                ((SemanticsConfig) scope).set(SemanticsKeys.labelKey, Collections.singletonList(contentDescription));
                ((SemanticsConfig) scope).set(SemanticsKeys.controlType, new androidx.compose.ui.semantics.Role(5));
                return kotlin.Unit.INSTANCE;
            });
        }
        androidx.compose.ui.node.UiEmitter.leaf(composer, m, null, null);
    }

    public static PorterDuff.Mode toPorterDuffMode(int blendMode) {
        PorterDuff.Mode[] modes = {
            PorterDuff.Mode.CLEAR, PorterDuff.Mode.SRC, PorterDuff.Mode.DST, PorterDuff.Mode.SRC_OVER, PorterDuff.Mode.DST_OVER,
            PorterDuff.Mode.SRC_IN, PorterDuff.Mode.DST_IN, PorterDuff.Mode.SRC_OUT, PorterDuff.Mode.DST_OUT, PorterDuff.Mode.SRC_ATOP,
            PorterDuff.Mode.DST_ATOP, PorterDuff.Mode.XOR, PorterDuff.Mode.ADD, PorterDuff.Mode.MULTIPLY, PorterDuff.Mode.SCREEN,
            PorterDuff.Mode.OVERLAY, PorterDuff.Mode.DARKEN, PorterDuff.Mode.LIGHTEN};
        return blendMode >= 0 && blendMode < modes.length ? modes[blendMode] : PorterDuff.Mode.SRC_OVER;
    }
}
