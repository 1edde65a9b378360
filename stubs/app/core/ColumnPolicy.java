// Stand-in for androidx.compose.ui.layout.MeasurePolicy.
package app.core;

import androidx.compose.ui.layout.LayoutMeasurePolicy;

public interface ColumnPolicy extends androidx.compose.ui.layout.MeasurePolicy {
    /** columnMeasurePolicy(arrangement, alignment, composer, changed). */
    static LayoutMeasurePolicy measurePolicy(Object arrangement, Object alignment, Object composer, int changed) {
        // Ignores composer; Compose's version remembers the policy.
        return LayoutMeasurePolicy.column(arrangement, alignment);
    }
}
