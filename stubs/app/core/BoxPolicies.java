// Stand-in for the Row/Column/Box measure-policy factories (RowKt.rowMeasurePolicy, ColumnKt.columnMeasurePolicy, BoxKt.rememberBoxMeasurePolicy).
package app.core;

import androidx.compose.ui.layout.LayoutMeasurePolicy;

public final class BoxPolicies {

    private BoxPolicies() {}

    /** rememberBoxMeasurePolicy(alignment, propagateMinConstraints). */
    public static LayoutMeasurePolicy boxMeasurePolicy(Object alignment, boolean propagateMinConstraints) {
        return LayoutMeasurePolicy.box(alignment, propagateMinConstraints);
    }

    /**
     * This overload ignores composer and changed, so unlike rememberBoxMeasurePolicy nothing is
     * remembered; the same holds for every overload below that takes them.
     */
    public static LayoutMeasurePolicy boxMeasurePolicy(Object alignment, boolean propagateMinConstraints, Object composer, int changed) {
        return LayoutMeasurePolicy.box(alignment, propagateMinConstraints);
    }

    /** rememberBoxMeasurePolicy(alignment, propagateMinConstraints). */
    public static LayoutMeasurePolicy boxPolicy(Object alignment, boolean propagateMinConstraints) {
        return LayoutMeasurePolicy.box(alignment, propagateMinConstraints);
    }

    public static LayoutMeasurePolicy boxPolicy(Object alignment, boolean propagateMinConstraints, Object composer, int changed) {
        return LayoutMeasurePolicy.box(alignment, propagateMinConstraints);
    }

    /** rememberBoxMeasurePolicy(alignment, propagateMinConstraints). */
    public static LayoutMeasurePolicy create(Object alignment, boolean propagateMinConstraints) {
        return LayoutMeasurePolicy.box(alignment, propagateMinConstraints);
    }

    public static LayoutMeasurePolicy create(Object alignment, boolean propagateMinConstraints, Object composer, int changed) {
        return LayoutMeasurePolicy.box(alignment, propagateMinConstraints);
    }

    /** rememberBoxMeasurePolicy(alignment, propagateMinConstraints). */
    public static LayoutMeasurePolicy measurePolicy(Object alignment, boolean propagateMinConstraints) {
        return LayoutMeasurePolicy.box(alignment, propagateMinConstraints);
    }

    public static LayoutMeasurePolicy measurePolicy(Object alignment, boolean propagateMinConstraints, Object composer, int changed) {
        return LayoutMeasurePolicy.box(alignment, propagateMinConstraints);
    }

    /** rowMeasurePolicy(arrangement, alignment, composer, changed). */
    public static LayoutMeasurePolicy rowMeasurePolicy(Object arrangement, Object alignment, Object composer, int changed) {
        // rowMeasurePolicy would remember its policy, but this builds a new one on each call and
        // ignores composer and changed.
        return LayoutMeasurePolicy.row(arrangement, alignment);
    }
}
