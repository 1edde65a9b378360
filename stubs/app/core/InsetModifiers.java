// Stand-in for androidx.compose.foundation.layout.WindowInsetsPaddingKt.safeDrawingPadding under the name some callers use.
package app.core;

public final class InsetModifiers {
    private InsetModifiers() {}

    public static androidx.compose.ui.ModifierChain apply(androidx.compose.ui.Modifier m) {
        return InsetHelpers.safePadding(m);
    }
}
