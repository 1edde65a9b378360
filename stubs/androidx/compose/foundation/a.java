// Stand-in for androidx.compose.foundation.BackgroundKt and ClickableKt (R8-merged as a): background and clickable modifiers.
package androidx.compose.foundation;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.ModifierChain;

public final class a {

    private a() {}

    /** background(color, shape). */
    public static ModifierChain a(Modifier m, long color, androidx.compose.ui.graphics.Shape shape) {
        return ModifierChain.with(m, "background", color, shape);
    }

    /** background(color) on a modifier. */
    public static ModifierChain b(long color, Modifier m) {
        return ModifierChain.with(m, "background", color, null);
    }

    /**
     * clickable(interactionSource, enabled, onClickLabel, role, onClick) with Kotlin defaults: bit 2
     * enabled (true), bit 3 label, bit 4 role.
     */
    public static ModifierChain d(Modifier m, Object interactionSource, boolean enabled, String onClickLabel, Object role, Object onClick, int mask) {
        return clickable(m, (mask & 4) != 0 || enabled, (mask & 8) != 0 ? null : onClickLabel, (mask & 16) != 0 ? null : role, onClick);
    }

    /** clickable(enabled, onClickLabel, role, onClick) with defaults: bit 0 enabled, bit 1 label, bit 2 role. */
    public static ModifierChain e(Modifier m, boolean enabled, String onClickLabel, Object role, Object onClick, int mask) {
        return clickable(m, (mask & 1) != 0 || enabled, (mask & 2) != 0 ? null : onClickLabel, (mask & 4) != 0 ? null : role, onClick);
    }

    /** The clickable element: enabled, onClick, onLongClick, label, role. */
    public static ModifierChain clickable(Modifier m, boolean enabled, String onClickLabel, Object role, Object onClick) {
        return ModifierChain.with(m, "clickable", enabled, onClick, null, onClickLabel, role);
    }
}
