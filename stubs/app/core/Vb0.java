// Stand-in for androidx.compose.foundation.layout.RowKt (R8 name Vb0).
package app.core;

import androidx.compose.ui.layout.LayoutMeasurePolicy;

public final class Vb0 {

    private Vb0() {}

    /** rowMeasurePolicy(arrangement, alignment, composer, changed). */
    public static LayoutMeasurePolicy b(Object arrangement, Object alignment, Object composer, int changed) {
        return LayoutMeasurePolicy.row(arrangement, alignment);
    }
}
