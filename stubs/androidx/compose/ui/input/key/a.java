// Stand-in for androidx.compose.ui.input.key.KeyInputModifierKt (R8 name a).
package androidx.compose.ui.input.key;

public final class a {
    /** onKeyEvent(onKeyEvent): the handler gets the key event and returns whether it used it. */
    public static androidx.compose.ui.ModifierChain b(androidx.compose.ui.Modifier m, Object onKeyEvent) {
        return androidx.compose.ui.ModifierChain.with(m, "onKeyEvent", onKeyEvent);
    }
}
