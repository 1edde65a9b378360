// Stand-in for androidx.compose.foundation.ScrollKt and ImageKt.Image (R8-merged as XL): K verticalScroll, u rememberScrollState, c Image.
package app.core;

import androidx.compose.foundation.ScrollState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ModifierChain;

public final class XL {
    private XL() {}

    public static ModifierChain K(Modifier m, ScrollState state) {
        return UiInternals.verticalScroll(m, state);
    }

    public static ScrollState u(Composer composer) {
        return UiInternals.rememberScroll(composer);
    }

    public static void c(Object painter, String contentDescription, Modifier modifier, Object alignment, Object contentScale, float alpha, Object colorFilter, Composer composer, int changed, int defaults) {
        ImageRenderer.image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, composer, changed, defaults);
    }
}
