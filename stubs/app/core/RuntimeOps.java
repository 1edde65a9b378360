// Stand-in for androidx.compose.runtime.SnapshotStateKt and Updater, as an R8-merged helper the callers name RuntimeOps.
package app.core;

public final class RuntimeOps {
    private RuntimeOps() {
    }

    public static void set(Object value, Composer composer, Object setter) {
        composer.updateNode(value, setter);
    }

    public static SnapshotMutableState mutableState(Object value, Object policy) {
        return new SnapshotMutableState(value, policy);
    }
}
