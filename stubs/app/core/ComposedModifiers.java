// Stand-in for androidx.compose.ui.ComposedModifierKt.materializeModifier: resolves composed modifiers (there are none here, so the chain is returned as it is).
package app.core;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.ModifierChain;

public final class ComposedModifiers {

    private ComposedModifiers() {}

    /** materializeModifier(composer, modifier). */
    public static ModifierChain materialize(Object composer, Modifier modifier) {
        return ModifierChain.of(modifier);
    }
}
