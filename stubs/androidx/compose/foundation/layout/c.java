// Stand-in for androidx.compose.foundation.layout.SizeKt (R8 name c): size modifiers; b and c are the FillElement constants for fillMaxWidth and fillMaxSize.
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.ModifierChain;

public final class c {

    private c() {}

    /** Modifier.fillMaxWidth(). */
    public static final FillElement b = new FillElement("fillMaxWidth", 1f);
    /** Modifier.fillMaxSize(). */
    public static final FillElement c = new FillElement("fillMaxSize", 1f);

    /** fillMaxWidth(fraction). */
    public static ModifierChain b(Modifier m, float fraction) {
        return ModifierChain.with(m, "fillMaxWidth", fraction);
    }

    /** fillMaxSize(). */
    public static ModifierChain c(Modifier m) {
        return ModifierChain.with(m, "fillMaxSize", 1f);
    }

    /** height(dp). */
    public static ModifierChain d(Modifier m, float height) {
        return ModifierChain.with(m, "height", height);
    }

    /** heightIn(min, max) with defaults (bit 0 min, bit 1 max). */
    public static ModifierChain f(Modifier m, float min, float max, int mask) {
        return ModifierChain.with(m, "heightIn", (mask & 1) != 0 ? Float.NaN : min, (mask & 2) != 0 ? Float.NaN : max);
    }

    /** size(dp). */
    public static ModifierChain h(Modifier m, float size) {
        return ModifierChain.with(m, "size", size, size);
    }

    /** Modifier.width(dp). */
    public static ModifierChain k(float width) {
        return ModifierChain.with(null, "width", width);
    }

    /** size(width, height). */
    public static ModifierChain l(Modifier m, float width, float height) {
        return ModifierChain.with(m, "size", width, height);
    }

    /** wrapContentSize(). */
    public static ModifierChain m(Modifier m) {
        return ModifierChain.with(m, "wrapContentSize");
    }

    /** widthIn(min, max) with defaults (bit 0 min, bit 1 max). */
    public static ModifierChain m(Modifier m, float min, float max, int mask) {
        return ModifierChain.with(m, "widthIn", (mask & 1) != 0 ? Float.NaN : min, (mask & 2) != 0 ? Float.NaN : max);
    }
}
