// Stand-in for androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy under the R8-merged name some callers use.
package app.core;

public final class ShimSymbol {
    private ShimSymbol() {}

    /** rememberBoxMeasurePolicy(alignment, propagateMinConstraints). */
    public static androidx.compose.ui.layout.LayoutMeasurePolicy boxPolicy(Object alignment, boolean propagateMinConstraints) {
        return androidx.compose.ui.layout.LayoutMeasurePolicy.box(alignment, propagateMinConstraints);
    }
}
