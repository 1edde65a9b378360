// Stand-in for an R8-merged class: FlowRow (under two names), ColorKt.Color(argb), the lock of the snapshot state lists and enumEntries.
package app.core;

public final class BuildersKt2 {
    private BuildersKt2() {}

    /** The lock SnapshotStateList records are read and written under. */
    public static final Object lock = new Object();

    /** An enum's entries list, as kotlin.enums builds it. */
    public static <E extends Enum<E>> kotlin.enums.EnumEntries<E> entriesOf(E[] values) {
        return kotlin.enums.EnumEntriesKt.enumEntries(values);
    }

    public static long colorOf(long argb) {
        return androidx.compose.ui.graphics.ColorKt.Color(argb);
    }

    public static void flowRow(androidx.compose.ui.Modifier modifier, Object horizontalArrangement, Object verticalArrangement, int maxItemsInEachRow, int maxLines, Object overflow, Object content, Composer composer, int changed, int defaults) {
        FlowLayouts.flowRow(modifier, horizontalArrangement, verticalArrangement, maxItemsInEachRow, maxLines, overflow, content, composer, changed, defaults);
    }

    public static void slider(androidx.compose.ui.Modifier modifier, Object horizontalArrangement, Object verticalArrangement, int maxItemsInEachRow, int maxLines, Object overflow, Object content, Composer composer, int changed, int defaults) {
        FlowLayouts.flowRow(modifier, horizontalArrangement, verticalArrangement, maxItemsInEachRow, maxLines, overflow, content, composer, changed, defaults);
    }
}
