// Stand-in for the Row/Column/Box measure-policy factories (RowKt.rowMeasurePolicy, ColumnKt.columnMeasurePolicy, BoxKt.rememberBoxMeasurePolicy).
package app.core;

import androidx.compose.ui.layout.LayoutMeasurePolicy;

public final class ColumnLayouts {

    private ColumnLayouts() {}

    /** columnMeasurePolicy(arrangement, alignment, composer, changed). */
    public static LayoutMeasurePolicy measurePolicy(Object arrangement, Object alignment, Object composer, int changed) {
        return LayoutMeasurePolicy.column(arrangement, alignment);
    }

    /** columnMeasurePolicy(arrangement, alignment, composer, changed). */
    public static LayoutMeasurePolicy policy(Object arrangement, Object alignment, Object composer, int changed) {
        return LayoutMeasurePolicy.column(arrangement, alignment);
    }
}
