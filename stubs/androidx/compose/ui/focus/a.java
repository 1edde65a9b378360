// Stand-in for androidx.compose.ui.focus.FocusRequesterModifierKt and FocusChangedModifierKt (R8-merged as a).
package androidx.compose.ui.focus;

/**
 * Both methods only append an element, so focus is never requested and no focus change is ever
 * reported, unlike the library.
 */
public final class a {
    /** focusRequester(requester). */
    public static androidx.compose.ui.ModifierChain a(androidx.compose.ui.Modifier m, Object requester) {
        return androidx.compose.ui.ModifierChain.with(m, "focusRequester", requester);
    }

    /** onFocusChanged(onFocusChanged). */
    public static androidx.compose.ui.ModifierChain b(androidx.compose.ui.Modifier m, Object onFocusChanged) {
        return androidx.compose.ui.ModifierChain.with(m, "onFocusChanged", onFocusChanged);
    }
}
