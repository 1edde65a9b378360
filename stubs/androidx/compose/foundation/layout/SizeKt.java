// Stand-in for androidx.compose.foundation.layout.SizeKt under its own name (the R8 name is c): height, width and fillMaxWidth.
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.ModifierChain;

public final class SizeKt {
    private SizeKt() {}

    public static ModifierChain height(Modifier m, float height) {
        return c.d(m, height);
    }

    /** Modifier.width(dp). */
    public static ModifierChain width(float width) {
        return c.k(width);
    }

    public static ModifierChain fillMaxWidth(Modifier m, float fraction) {
        return c.b(m, fraction);
    }
}
