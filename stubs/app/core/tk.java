// Stand-in for androidx.compose.foundation.layout.ColumnKt (R8 name tk).
package app.core;

import androidx.compose.ui.layout.LayoutMeasurePolicy;

public final class tk {

    private tk() {}

    /** columnMeasurePolicy(arrangement, alignment, composer, changed). */
    public static LayoutMeasurePolicy a(Object arrangement, Object alignment, Object composer, int changed) {
        return LayoutMeasurePolicy.column(arrangement, alignment);
    }
}
