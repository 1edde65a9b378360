// Stand-in for androidx.compose.foundation.ScrollKt and ImageKt.Image under the R8-merged name some callers use.
package app.core;

import androidx.compose.foundation.ScrollState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ModifierChain;

public final class FoundationHelpers {
    private FoundationHelpers() {}

    public static ModifierChain verticalScroll(Modifier m, ScrollState state) {
        return UiInternals.verticalScroll(m, state);
    }

    public static ScrollState rememberScrollState(Composer composer) {
        return UiInternals.rememberScroll(composer);
    }

    public static void image(Object painter, String contentDescription, Modifier modifier, Object alignment, Object contentScale, float alpha, Object colorFilter, Composer composer, int changed, int defaults) {
        ImageRenderer.image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, composer, changed, defaults);
    }
}
