// Stand-in for androidx.compose.foundation.selection.SelectableKt and ToggleableKt (R8-merged as b).
package androidx.compose.foundation.selection;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.ModifierChain;

public final class b {

    private b() {}

    /** selectable(selected, interactionSource, indication, enabled, role, onClick). */
    public static ModifierChain a(Modifier m, boolean selected, Object interactionSource, Object indication, boolean enabled, Object role, Object onClick) {
        return ModifierChain.with(m, "selectable", enabled, onClick, selected, role);
    }

    /** selectable(selected, interactionSource, onClick). */
    public static ModifierChain c(Modifier m, boolean selected, Object interactionSource, Object onClick) {
        return a(m, selected, interactionSource, null, true, null, onClick);
    }

    /** toggleable(value, interactionSource, indication or role, onValueChange): the click calls onValueChange with !value. */
    public static ModifierChain d(Modifier m, boolean value, Object interactionSource, Object indication, Object onValueChange) {
        return ModifierChain.with(m, "toggleable", true, onValueChange, value);
    }
}
