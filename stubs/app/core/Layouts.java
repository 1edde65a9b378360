// Stand-in for androidx.compose.ui.ComposedModifierKt.materializeModifier, fillMaxWidth and the column measure policy (R8-merged).
package app.core;

import androidx.compose.ui.layout.LayoutMeasurePolicy;

public final class Layouts {

    private Layouts() {}

    public static androidx.compose.ui.ModifierChain materialize(Object composer, androidx.compose.ui.Modifier modifier) {
        // The composer is ignored here, unlike Compose, which materializes composed elements
        // through it.
        return androidx.compose.ui.ModifierChain.of(modifier);
    }

    /** Modifier.fillMaxWidth(). */
    public static androidx.compose.ui.ModifierChain fillWidth() {
        return androidx.compose.foundation.layout.c.b;
    }

    /** columnMeasurePolicy(arrangement, alignment, composer, changed). */
    public static LayoutMeasurePolicy columnPolicy(Object arrangement, Object alignment, Object composer, int changed) {
        // Composer and changed are ignored; Compose remembers the policy instead.
        return LayoutMeasurePolicy.column(arrangement, alignment);
    }

    /** BoxWithConstraints(modifier, contentAlignment, propagateMinConstraints, content). */
    public static void boxWithConstraints(androidx.compose.ui.Modifier modifier, Object alignment, boolean propagateMinConstraints, Object content,
            Object composer, int changed, int defaults) {
        Delay.boxWithConstraints(modifier, alignment, propagateMinConstraints, content, composer, changed, defaults);
    }
}
