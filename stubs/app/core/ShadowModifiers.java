// Stand-in for androidx.compose.ui.draw.ShadowKt.shadow (nothing is drawn; elevation and shape are kept).
package app.core;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.ModifierChain;

public final class ShadowModifiers {

    private ShadowModifiers() {}

    /** shadow(elevation, shape) with the other parameters at their defaults. */
    public static ModifierChain shadow(Modifier m, float elevation, androidx.compose.ui.graphics.Shape shape, int mask) {
        return ModifierChain.with(m, "shadow", elevation, shape);
    }
}
