// Stand-in for androidx.compose.runtime.SnapshotStateKt, as an R8-merged helper the callers name SnapshotStates.
package app.core;

public final class SnapshotStates {
    private SnapshotStates() {
    }

    public static SnapshotMutableState mutableStateOf(Object value, Object policy) {
        return new SnapshotMutableState(value, policy);
    }
}
