// Stand-in for androidx.compose.foundation.layout.FlowLayoutKt.FlowRow under the name some callers use.
package app.core;

public final class Panels {
    private Panels() {}

    public static void shapedPanel(androidx.compose.ui.Modifier modifier, Object horizontalArrangement, Object verticalArrangement, int maxItemsInEachRow, int maxLines, Object overflow, Object content, Composer composer, int changed, int defaults) {
        FlowLayouts.flowRow(modifier, horizontalArrangement, verticalArrangement, maxItemsInEachRow, maxLines, overflow, content, composer, changed, defaults);
    }
}
