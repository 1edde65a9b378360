// Stand-in for androidx.compose.foundation.layout.WindowInsetsPaddingKt: padding by the window's insets, recorded on the chain (nothing is measured here).
package app.core;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.ModifierChain;

public final class InsetHelpers {
    private InsetHelpers() {}

    /** Modifier.safeDrawingPadding(). */
    public static ModifierChain safePadding(Modifier m) {
        return ModifierChain.with(m, "safeDrawingPadding");
    }

    /** Modifier.statusBarsPadding(). */
    public static ModifierChain statusBarsPadding(Modifier m) {
        return ModifierChain.with(m, "statusBarsPadding");
    }

    /** Modifier.navigationBarsPadding(). */
    public static ModifierChain navigationBarsPadding(Modifier m) {
        return ModifierChain.with(m, "navigationBarsPadding");
    }
}
