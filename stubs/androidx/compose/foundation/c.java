// Stand-in for androidx.compose.foundation.FocusableKt (R8 name c).
package androidx.compose.foundation;

public final class c {
    /** focusable(enabled, interactionSource). */
    public static androidx.compose.ui.ModifierChain a(androidx.compose.ui.Modifier m, boolean enabled, Object interactionSource) {
        return androidx.compose.ui.ModifierChain.with(m, "focusable", enabled);
    }
}
