// Stand-in for Modifier ?: Modifier.Companion.
package app.core;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.ModifierChain;

public final class ModifierUtils {

    private ModifierUtils() {}

    public static ModifierChain orZero(Modifier m) {
        return ModifierChain.of(m);
    }
}
