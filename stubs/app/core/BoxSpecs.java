// Stand-in for the Row/Column/Box measure-policy factories (RowKt.rowMeasurePolicy, ColumnKt.columnMeasurePolicy, BoxKt.rememberBoxMeasurePolicy).
package app.core;

import androidx.compose.ui.layout.LayoutMeasurePolicy;

public final class BoxSpecs {

    private BoxSpecs() {}

    /** rememberBoxMeasurePolicy(alignment, propagateMinConstraints). */
    public static LayoutMeasurePolicy box(Object alignment, boolean propagateMinConstraints) {
        return LayoutMeasurePolicy.box(alignment, propagateMinConstraints);
    }

    public static LayoutMeasurePolicy box(Object alignment, boolean propagateMinConstraints, Object composer, int changed) {
        return LayoutMeasurePolicy.box(alignment, propagateMinConstraints);
    }

    /** rowMeasurePolicy(arrangement, verticalAlignment, composer, changed), R8-merged under this name. */
    public static LayoutMeasurePolicy box(Object arrangement, Object alignment, Object composer, int changed) {
        return LayoutMeasurePolicy.row(arrangement, alignment);
    }
}
