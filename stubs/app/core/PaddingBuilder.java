// Stand-in for androidx.compose.foundation.layout.PaddingKt.PaddingValues(all).
package app.core;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.ModifierChain;

public final class PaddingBuilder {

    private PaddingBuilder() {}

    public static androidx.compose.foundation.layout.PaddingValues all(float all) {
        return androidx.compose.foundation.layout.b.a(all);
    }
}
