// Stand-in for the Row/Column/Box measure-policy factories (RowKt.rowMeasurePolicy, ColumnKt.columnMeasurePolicy, BoxKt.rememberBoxMeasurePolicy) and Box(modifier).
package app.core;

import androidx.compose.ui.layout.LayoutMeasurePolicy;

public final class Boxes {

    private Boxes() {}

    /** rememberBoxMeasurePolicy(alignment, propagateMinConstraints). */
    public static LayoutMeasurePolicy a(Object alignment, boolean propagateMinConstraints) {
        return LayoutMeasurePolicy.box(alignment, propagateMinConstraints);
    }

    /**
     * This overload ignores composer and changed, so unlike rememberBoxMeasurePolicy nothing is
     * remembered; the same goes for the other four-argument overloads here.
     */
    public static LayoutMeasurePolicy a(Object alignment, boolean propagateMinConstraints, Object composer, int changed) {
        return LayoutMeasurePolicy.box(alignment, propagateMinConstraints);
    }

    /** rememberBoxMeasurePolicy(alignment, propagateMinConstraints). */
    public static LayoutMeasurePolicy box(Object alignment, boolean propagateMinConstraints) {
        return LayoutMeasurePolicy.box(alignment, propagateMinConstraints);
    }

    public static LayoutMeasurePolicy box(Object alignment, boolean propagateMinConstraints, Object composer, int changed) {
        return LayoutMeasurePolicy.box(alignment, propagateMinConstraints);
    }

    /** rememberBoxMeasurePolicy(alignment, propagateMinConstraints). */
    public static LayoutMeasurePolicy e(Object alignment, boolean propagateMinConstraints) {
        return LayoutMeasurePolicy.box(alignment, propagateMinConstraints);
    }

    public static LayoutMeasurePolicy e(Object alignment, boolean propagateMinConstraints, Object composer, int changed) {
        return LayoutMeasurePolicy.box(alignment, propagateMinConstraints);
    }

    /** rememberBoxMeasurePolicy(alignment, propagateMinConstraints). */
    public static LayoutMeasurePolicy measurePolicy(Object alignment, boolean propagateMinConstraints) {
        return LayoutMeasurePolicy.box(alignment, propagateMinConstraints);
    }

    public static LayoutMeasurePolicy measurePolicy(Object alignment, boolean propagateMinConstraints, Object composer, int changed) {
        return LayoutMeasurePolicy.box(alignment, propagateMinConstraints);
    }

    /** Box(modifier), under its R8 name. */
    public static void a(androidx.compose.ui.Modifier modifier, Object composer, int changed) {
        box(modifier, (Composer) composer, changed);
    }

    /** Box(modifier) with no content: an empty node that only takes space and shows its modifier. */
    public static void box(androidx.compose.ui.Modifier modifier, Composer composer, int changed) {
        androidx.compose.ui.node.UiEmitter.leaf(composer, modifier, null, null);
    }
}
