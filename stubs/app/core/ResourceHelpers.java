// Stand-in for androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf under the R8-merged name some callers use.
package app.core;

public final class ResourceHelpers {
    private ResourceHelpers() {}

    /** mutableIntStateOf(value). */
    public static SnapshotMutableState intState(int value) {
        return new SnapshotMutableState(value, null);
    }
}
