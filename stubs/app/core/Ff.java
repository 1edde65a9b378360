// Stand-in for androidx.compose.foundation.layout.BoxKt (R8 name Ff): Box and its measure policy.
package app.core;

import androidx.compose.ui.layout.LayoutMeasurePolicy;

public final class Ff {

    private Ff() {}

    /** rememberBoxMeasurePolicy(alignment, propagateMinConstraints). */
    public static LayoutMeasurePolicy a(Object alignment, boolean propagateMinConstraints) {
        return LayoutMeasurePolicy.box(alignment, propagateMinConstraints);
    }

    /**
     * The composer and changed flags are ignored, so each call builds a new policy, where Compose
     * remembers one across recompositions.
     */
    public static LayoutMeasurePolicy a(Object alignment, boolean propagateMinConstraints, Object composer, int changed) {
        return LayoutMeasurePolicy.box(alignment, propagateMinConstraints);
    }

    /** Box(modifier) with no content. */
    public static void a(androidx.compose.ui.Modifier modifier, Composer composer, int changed) {
        Boxes.box(modifier, composer, changed);
    }

    /** rememberBoxMeasurePolicy(alignment, propagateMinConstraints). */
    public static LayoutMeasurePolicy e(Object alignment, boolean propagateMinConstraints) {
        return LayoutMeasurePolicy.box(alignment, propagateMinConstraints);
    }

    public static LayoutMeasurePolicy e(Object alignment, boolean propagateMinConstraints, Object composer, int changed) {
        return LayoutMeasurePolicy.box(alignment, propagateMinConstraints);
    }
}
