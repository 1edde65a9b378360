// Stand-in for androidx.compose.foundation.layout.RowMeasurePolicy.
package app.core;

import androidx.compose.ui.layout.LayoutMeasurePolicy;

public interface RowMeasure extends androidx.compose.ui.layout.MeasurePolicy {
    /** rowMeasurePolicy(arrangement, alignment, composer, changed). */
    static LayoutMeasurePolicy policy(Object arrangement, Object alignment, Object composer, int changed) {
        // Composer and changed are ignored in this stub, whereas Compose's rowMeasurePolicy
        // remembers its policy through the composer.
        return LayoutMeasurePolicy.row(arrangement, alignment);
    }
}
