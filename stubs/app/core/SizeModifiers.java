// Stand-in for androidx.compose.foundation.layout.WindowInsetsPaddingKt.statusBarsPadding under the name some callers use.
package app.core;

public final class SizeModifiers {
    private SizeModifiers() {}

    public static androidx.compose.ui.ModifierChain insetsPadding(androidx.compose.ui.Modifier m) {
        return InsetHelpers.statusBarsPadding(m);
    }
}
