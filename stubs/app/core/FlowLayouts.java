// Stand-in for androidx.compose.foundation.layout.FlowLayoutKt.FlowRow: one row node whose children are what content emits (nothing is measured, so nothing wraps).
package app.core;

import androidx.compose.foundation.layout.LayoutScopeInstance;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutMeasurePolicy;
import androidx.compose.ui.node.UiEmitter;

public final class FlowLayouts {
    private FlowLayouts() {}

    /**
     * FlowRow(modifier, horizontalArrangement, verticalArrangement, maxItemsInEachRow, maxLines,
     * overflow, content) with Kotlin defaults: bit 0 modifier, bit 1 horizontal, bit 2 vertical.
     */
    public static void flowRow(Modifier modifier, Object horizontalArrangement, Object verticalArrangement, int maxItemsInEachRow, int maxLines, Object overflow, Object content, Composer composer, int changed, int defaults) {
        Object h = (defaults & 2) != 0 ? androidx.compose.foundation.layout.ArrangementSpec.Start : horizontalArrangement;
        Object v = (defaults & 4) != 0 ? androidx.compose.foundation.layout.ArrangementSpec.Top : verticalArrangement;
        UiEmitter.layout(composer, new LayoutMeasurePolicy("flowRow", h, v), modifier, LayoutScopeInstance.INSTANCE, content);
    }
}
