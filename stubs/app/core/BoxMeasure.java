// Stand-in for androidx.compose.ui.layout.MeasurePolicy of a Box and BoxKt's policy factories under this name.
package app.core;

import androidx.compose.ui.layout.LayoutMeasurePolicy;

public interface BoxMeasure extends androidx.compose.ui.layout.MeasurePolicy {
    /** rememberBoxMeasurePolicy(alignment, propagateMinConstraints). */
    static LayoutMeasurePolicy measurePolicy(Object alignment, boolean propagateMinConstraints) {
        return LayoutMeasurePolicy.box(alignment, propagateMinConstraints);
    }

    static LayoutMeasurePolicy box(Object alignment, boolean propagateMinConstraints) {
        return LayoutMeasurePolicy.box(alignment, propagateMinConstraints);
    }

    /** Box(modifier) with no content. */
    static void box(androidx.compose.ui.Modifier modifier, Composer composer, int changed) {
        Boxes.box(modifier, composer, changed);
    }
}
