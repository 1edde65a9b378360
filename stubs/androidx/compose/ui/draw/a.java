// Stand-in for androidx.compose.ui.draw.DrawModifierKt (R8 name a).
package androidx.compose.ui.draw;

public final class a {
    /** drawBehind(onDraw): nothing is drawn here; the block is kept. */
    public static androidx.compose.ui.ModifierChain a(androidx.compose.ui.Modifier m, Object onDraw) {
        return androidx.compose.ui.ModifierChain.with(m, "drawBehind", onDraw);
    }
}
