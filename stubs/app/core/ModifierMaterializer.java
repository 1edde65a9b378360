// Stand-in for androidx.compose.ui.ComposedModifierKt.materializeModifier: resolves composed modifiers (there are none here, so the chain is returned as it is).
package app.core;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.ModifierChain;

public final class ModifierMaterializer {

    private ModifierMaterializer() {}

    /** materializeModifier(composer, modifier). */
    public static ModifierChain materialize(Object composer, Modifier modifier) {
        return ModifierChain.of(modifier);
    }

    /** materializeModifier(composer, modifier). */
    public static ModifierChain applyModifier(Object composer, Modifier modifier) {
        return ModifierChain.of(modifier);
    }
}
