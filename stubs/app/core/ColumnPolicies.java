// Stand-in for the Row/Column/Box measure-policy factories (RowKt.rowMeasurePolicy, ColumnKt.columnMeasurePolicy, BoxKt.rememberBoxMeasurePolicy).
package app.core;

import androidx.compose.ui.layout.LayoutMeasurePolicy;

public final class ColumnPolicies {

    private ColumnPolicies() {}

    /** columnMeasurePolicy(arrangement, alignment, composer, changed). */
    public static LayoutMeasurePolicy columnMeasurePolicy(Object arrangement, Object alignment, Object composer, int changed) {
        return LayoutMeasurePolicy.column(arrangement, alignment);
    }

    /** columnMeasurePolicy(arrangement, alignment, composer, changed). */
    public static LayoutMeasurePolicy columnPolicy(Object arrangement, Object alignment, Object composer, int changed) {
        return LayoutMeasurePolicy.column(arrangement, alignment);
    }

    /** columnMeasurePolicy(arrangement, alignment, composer, changed). */
    public static LayoutMeasurePolicy create(Object arrangement, Object alignment, Object composer, int changed) {
        return LayoutMeasurePolicy.column(arrangement, alignment);
    }

    /** columnMeasurePolicy(arrangement, alignment, composer, changed). */
    public static LayoutMeasurePolicy of(Object arrangement, Object alignment, Object composer, int changed) {
        return LayoutMeasurePolicy.column(arrangement, alignment);
    }
}
