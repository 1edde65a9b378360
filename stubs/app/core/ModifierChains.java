// Stand-in for androidx.compose.foundation.ScrollKt under the R8-merged name some callers use: K verticalScroll, u rememberScrollState.
package app.core;

import androidx.compose.foundation.ScrollState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ModifierChain;

public final class ModifierChains {
    private ModifierChains() {}

    public static ModifierChain K(Modifier m, ScrollState state) {
        return UiInternals.verticalScroll(m, state);
    }

    public static ScrollState u(Composer composer) {
        return UiInternals.rememberScroll(composer);
    }
}
