// Stand-in for the Row/Column/Box measure-policy factories (RowKt.rowMeasurePolicy, ColumnKt.columnMeasurePolicy, BoxKt.rememberBoxMeasurePolicy).
package app.core;

import androidx.compose.ui.layout.LayoutMeasurePolicy;

public final class RowLayout {

    private RowLayout() {}

    /** rowMeasurePolicy(arrangement, alignment, composer, changed). */
    public static LayoutMeasurePolicy measurePolicy(Object arrangement, Object alignment, Object composer, int changed) {
        return LayoutMeasurePolicy.row(arrangement, alignment);
    }

    /** rowMeasurePolicy(arrangement, alignment, composer, changed). */
    public static LayoutMeasurePolicy policy(Object arrangement, Object alignment, Object composer, int changed) {
        return LayoutMeasurePolicy.row(arrangement, alignment);
    }
}
