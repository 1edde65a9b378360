// Stand-in for androidx.compose.foundation.layout.BoxKt: Box(modifier) with no content and the box measure policy.
package app.core;

import androidx.compose.ui.layout.LayoutMeasurePolicy;

public final class BoxComponents {
    private BoxComponents() {}

    public static LayoutMeasurePolicy boxMeasurePolicy(Object alignment, boolean propagateMinConstraints) {
        return LayoutMeasurePolicy.box(alignment, propagateMinConstraints);
    }

    /** Box(modifier): an empty node, here a divider line. */
    public static void divider(androidx.compose.ui.Modifier modifier, Composer composer, int changed) {
        Boxes.box(modifier, composer, changed);
    }
}
