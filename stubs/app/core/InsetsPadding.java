// Stand-in for androidx.compose.foundation.layout.WindowInsetsPaddingKt under the name some callers use: the top bar pads by the status bar, the rail by the navigation bar.
package app.core;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.ModifierChain;

public final class InsetsPadding {
    private InsetsPadding() {}

    public static ModifierChain headerInsets(Modifier m) {
        return InsetHelpers.statusBarsPadding(m);
    }

    public static ModifierChain railInsets(Modifier m) {
        return InsetHelpers.navigationBarsPadding(m);
    }
}
