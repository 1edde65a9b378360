// Stand-in for androidx.compose.foundation.layout.FlowLayoutKt.FlowRow under the name some callers use (a grid of option chips).
package app.core;

public final class GridLayouts {
    private GridLayouts() {}

    public static void gridLayout(androidx.compose.ui.Modifier modifier, Object horizontalArrangement, Object verticalArrangement, int maxItemsInEachRow, int maxLines, Object overflow, Object content, Composer composer, int changed, int defaults) {
        FlowLayouts.flowRow(modifier, horizontalArrangement, verticalArrangement, maxItemsInEachRow, maxLines, overflow, content, composer, changed, defaults);
    }
}
