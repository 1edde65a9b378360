// Stand-in for an R8-merged class of androidx.compose.ui outlines: materializeModifier, Modifier.then, BoxKt.Box, the cache of one built icon, and the profile installer's format versions (ProfileVersion).
package app.core;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.ModifierChain;
import androidx.compose.ui.layout.LayoutMeasurePolicy;
import androidx.compose.ui.node.UiEmitter;

public final class ChannelMath {
    private ChannelMath() {}

    /** The built check icon, made once by its first caller. */
    public static WH l;

    /** Profile format versions written for each API range: "001", "005", "009", "010", "015", NUL-ended. */
    public static final byte[] versionApi24 = {48, 48, 49, 0};
    public static final byte[] versionApi26 = {48, 48, 53, 0};
    public static final byte[] versionApi27 = {48, 48, 57, 0};
    public static final byte[] versionApi28 = {48, 49, 48, 0};
    public static final byte[] versionApi31 = {48, 49, 53, 0};

    /** materializeModifier(composer, modifier). */
    public static ModifierChain materialize(Composer composer, Modifier modifier) {
        return ModifierMaterializer.materialize(composer, modifier);
    }

    public static ModifierChain E(Composer composer, Modifier modifier) {
        return ModifierMaterializer.materialize(composer, modifier);
    }

    public static ModifierChain materializeModifier(Composer composer, Modifier modifier) {
        return ModifierMaterializer.materialize(composer, modifier);
    }

    /** modifier.then(other). */
    public static ModifierChain then(Modifier modifier, Modifier other) {
        return ModifierChain.of(modifier).plus(other);
    }

    /** Box(modifier, contentAlignment, propagateMinConstraints, content) with defaults: bit 1 alignment, bit 2 propagate. */
    public static void surface(Modifier modifier, Object contentAlignment, boolean propagateMinConstraints, Object content, Composer composer, int changed, int defaults) {
        Object alignment = (defaults & 2) != 0 || contentAlignment == null ? androidx.compose.ui.BiasAlignment.TopStart : contentAlignment;
        UiEmitter.layout(composer, LayoutMeasurePolicy.box(alignment, (defaults & 4) == 0 && propagateMinConstraints), modifier, androidx.compose.foundation.layout.a.a, content);
    }
}
