// Stand-in for androidx.compose.runtime.SnapshotStateKt.mutableStateOf under the name some callers use.
package app.core;

public final class StateFlows {
    private StateFlows() {
    }

    public static SnapshotMutableState of(Object value, Object policy) {
        return new SnapshotMutableState(value, policy);
    }
}
