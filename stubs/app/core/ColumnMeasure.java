// Stand-in for androidx.compose.ui.layout.MeasurePolicy.
package app.core;

import androidx.compose.ui.layout.LayoutMeasurePolicy;

public interface ColumnMeasure extends androidx.compose.ui.layout.MeasurePolicy {
    /** columnMeasurePolicy(arrangement, alignment, composer, changed). */
    static LayoutMeasurePolicy a(Object arrangement, Object alignment, Object composer, int changed) {
        // Ignores composer and changed; Compose's columnMeasurePolicy remembers its policy in
        // composition.
        return LayoutMeasurePolicy.column(arrangement, alignment);
    }

    /** columnMeasurePolicy(arrangement, alignment, composer, changed). */
    static LayoutMeasurePolicy policy(Object arrangement, Object alignment, Object composer, int changed) {
        return LayoutMeasurePolicy.column(arrangement, alignment);
    }
}
