// Stand-in for androidx.compose.ui.layout.OnGloballyPositionedModifierKt and OnRemeasuredModifierKt (R8-merged as a).
package androidx.compose.ui.layout;

/**
 * Both methods only append an element, so neither callback is ever invoked, unlike the library.
 */
public final class a {
    /** onGloballyPositioned(onPositioned). */
    public static androidx.compose.ui.ModifierChain c(androidx.compose.ui.Modifier m, Object onPositioned) {
        return androidx.compose.ui.ModifierChain.with(m, "onGloballyPositioned", onPositioned);
    }

    /** onSizeChanged(onSizeChanged). */
    public static androidx.compose.ui.ModifierChain d(androidx.compose.ui.Modifier m, Object onSizeChanged) {
        return androidx.compose.ui.ModifierChain.with(m, "onSizeChanged", onSizeChanged);
    }
}
