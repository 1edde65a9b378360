// Stand-in for the Row/Column/Box measure-policy factories (RowKt.rowMeasurePolicy, ColumnKt.columnMeasurePolicy, BoxKt.rememberBoxMeasurePolicy).
package app.core;

import androidx.compose.ui.layout.LayoutMeasurePolicy;

public final class RowPolicies {

    private RowPolicies() {}

    /** rowMeasurePolicy(arrangement, alignment, composer, changed). */
    public static LayoutMeasurePolicy b(Object arrangement, Object alignment, Object composer, int changed) {
        return LayoutMeasurePolicy.row(arrangement, alignment);
    }

    /** rowMeasurePolicy(arrangement, alignment, composer, changed). */
    public static LayoutMeasurePolicy create(Object arrangement, Object alignment, Object composer, int changed) {
        return LayoutMeasurePolicy.row(arrangement, alignment);
    }

    /** rowMeasurePolicy(arrangement, alignment, composer, changed). */
    public static LayoutMeasurePolicy forRow(Object arrangement, Object alignment, Object composer, int changed) {
        return LayoutMeasurePolicy.row(arrangement, alignment);
    }

    /** rowMeasurePolicy(arrangement, alignment, composer, changed). */
    public static LayoutMeasurePolicy rowMeasurePolicy(Object arrangement, Object alignment, Object composer, int changed) {
        return LayoutMeasurePolicy.row(arrangement, alignment);
    }

    /** rowMeasurePolicy(arrangement, alignment, composer, changed). */
    public static LayoutMeasurePolicy rowPolicy(Object arrangement, Object alignment, Object composer, int changed) {
        return LayoutMeasurePolicy.row(arrangement, alignment);
    }
}
