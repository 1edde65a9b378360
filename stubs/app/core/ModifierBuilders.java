// Stand-in for androidx.compose.foundation.layout SizeKt.fillMaxSize and PaddingKt.padding under this name.
package app.core;

public final class ModifierBuilders {
    private ModifierBuilders() {}

    public static androidx.compose.ui.ModifierChain fillMaxSize() {
        return androidx.compose.foundation.layout.c.c;
    }

    public static androidx.compose.ui.ModifierChain padding(androidx.compose.ui.Modifier m, Object padding) {
        return androidx.compose.foundation.layout.b.e(m, padding);
    }
}
