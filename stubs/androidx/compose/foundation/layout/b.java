// Stand-in for androidx.compose.foundation.layout.PaddingKt (R8 name b): padding modifiers and PaddingValues.
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.ModifierChain;

public final class b {

    private b() {}

    /** padding(all). */
    public static ModifierChain f(Modifier m, float all) {
        return ModifierChain.with(m, "padding", all, all, all, all);
    }

    /** padding(horizontal, vertical). */
    public static ModifierChain g(Modifier m, float horizontal, float vertical) {
        return ModifierChain.with(m, "padding", horizontal, vertical, horizontal, vertical);
    }

    /** padding(horizontal, vertical) with defaults: bit 0 horizontal, bit 1 vertical. */
    public static ModifierChain h(Modifier m, float horizontal, float vertical, int mask) {
        return g(m, (mask & 1) != 0 ? 0f : horizontal, (mask & 2) != 0 ? 0f : vertical);
    }

    /** padding(start, top, end, bottom). */
    public static ModifierChain i(Modifier m, float start, float top, float end, float bottom) {
        return ModifierChain.with(m, "padding", start, top, end, bottom);
    }

    /** padding(start, top, end, bottom) with defaults (bits 0-3). */
    public static ModifierChain j(Modifier m, float start, float top, float end, float bottom, int mask) {
        return i(m, (mask & 1) != 0 ? 0f : start, (mask & 2) != 0 ? 0f : top, (mask & 4) != 0 ? 0f : end, (mask & 8) != 0 ? 0f : bottom);
    }

    /** padding(paddingValues). */
    public static ModifierChain e(Modifier m, Object padding) {
        PaddingValues values = (PaddingValues) padding;
        return ModifierChain.with(m, "padding", values.start, values.top, values.end, values.bottom);
    }

    /** PaddingValues(all). */
    public static app.core.PaddingValues a(float all) {
        return new app.core.PaddingValues(all, all, all, all);
    }

    /** PaddingValues(start, top, end, bottom) with defaults (bits 0-3). */
    public static app.core.PaddingValues c(float start, float top, float end, int mask) {
        return new app.core.PaddingValues((mask & 1) != 0 ? 0f : start, (mask & 2) != 0 ? 0f : top, (mask & 4) != 0 ? 0f : end, 0f);
    }
}
