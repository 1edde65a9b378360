// Stand-in for the Row/Column/Box measure-policy factories (RowKt.rowMeasurePolicy, ColumnKt.columnMeasurePolicy, BoxKt.rememberBoxMeasurePolicy).
package app.core;

import androidx.compose.ui.layout.LayoutMeasurePolicy;

public final class BoxLayouts {

    private BoxLayouts() {}

    /** rememberBoxMeasurePolicy(alignment, propagateMinConstraints). */
    public static LayoutMeasurePolicy boxMeasurePolicy(Object alignment, boolean propagateMinConstraints) {
        return LayoutMeasurePolicy.box(alignment, propagateMinConstraints);
    }

    /**
     * This overload ignores composer and changed, so unlike rememberBoxMeasurePolicy nothing is
     * remembered.
     */
    public static LayoutMeasurePolicy boxMeasurePolicy(Object alignment, boolean propagateMinConstraints, Object composer, int changed) {
        return LayoutMeasurePolicy.box(alignment, propagateMinConstraints);
    }

    /** rememberBoxMeasurePolicy(alignment, propagateMinConstraints). */
    public static LayoutMeasurePolicy measurePolicy(Object alignment, boolean propagateMinConstraints) {
        return LayoutMeasurePolicy.box(alignment, propagateMinConstraints);
    }

    /**
     * This overload also ignores composer and changed and remembers nothing.
     */
    public static LayoutMeasurePolicy measurePolicy(Object alignment, boolean propagateMinConstraints, Object composer, int changed) {
        return LayoutMeasurePolicy.box(alignment, propagateMinConstraints);
    }
}
