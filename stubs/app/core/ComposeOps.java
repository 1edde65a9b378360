// Stand-in for androidx.compose.runtime.SnapshotStateKt and Updater, as an R8-merged helper the callers name ComposeOps.
package app.core;

public final class ComposeOps {
    private ComposeOps() {
    }

    public static void applyUpdate(Object value, Composer composer, Object setter) {
        composer.updateNode(value, setter);
    }

    public static void set(Object value, Composer composer, Object setter) {
        composer.updateNode(value, setter);
    }

    public static SnapshotMutableState mutableState(Object value, Object policy) {
        return new SnapshotMutableState(value, policy);
    }

    public static SnapshotMutableState mutableStateOf(Object value, Object policy) {
        return new SnapshotMutableState(value, policy);
    }

    public static SnapshotMutableState collectAsState(Object stateFlow, Composer composer) {
        return composer.collectAsState(stateFlow);
    }

    public static SnapshotMutableState animateInt(Object flow, Object initial, Object context, Composer composer, int changed, int defaults) {
        return composer.collectAsState(flow, initial, context);
    }
}
