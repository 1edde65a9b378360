// Stand-in for androidx.compose.ui.Modifier.Companion (the empty modifier).
package app.core;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.ModifierChain;

public final class ModifierFactory {

    private ModifierFactory() {}

    public static ModifierChain companionModifier() {
        return ModifierChain.EMPTY;
    }
}
