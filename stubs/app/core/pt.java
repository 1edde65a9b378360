// Stand-in for androidx.compose.ui.text.android.LayoutCompat (R8 name pt): G = getLineForOffset, which puts
// an offset on a line boundary on the earlier line when asked for the upstream side; l = FlowRow and C = the contacts icon (merged in by R8).
package app.core;

import android.text.Layout;

public final class pt {
    private pt() {
    }

    /** FlowRow(modifier, horizontalArrangement, verticalArrangement, maxItemsInEachRow, maxLines, overflow, content). */
    public static void l(androidx.compose.ui.Modifier modifier, Object horizontalArrangement, Object verticalArrangement, int maxItemsInEachRow,
            int maxLines, Object overflow, Object content, Composer composer, int changed, int defaults) {
        BuildersKt2.flowRow(modifier, horizontalArrangement, verticalArrangement, maxItemsInEachRow, maxLines, overflow, content, composer, changed, defaults);
    }

    public static int G(Layout layout, int offset, boolean upstream) {
        if (offset <= 0) return 0;
        if (offset >= layout.getText().length()) return layout.getLineCount() - 1;
        int line = layout.getLineForOffset(offset);
        int lineStart = layout.getLineStart(line);
        int lineEnd = layout.getLineEnd(line);
        if (lineStart != offset && lineEnd != offset) return line;
        if (lineStart == offset) return upstream ? line - 1 : line;
        return upstream ? line : line + 1;
    }

    /** Icons.Filled.Contacts, merged in by R8. */
    public static androidx.compose.ui.graphics.vector.ImageVector C() {
        return IconVectors.plain("Filled.Contacts");
    }
}
