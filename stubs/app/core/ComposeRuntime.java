// Stand-in for androidx.compose.runtime.SnapshotStateKt and Updater, as an R8-merged helper the callers name ComposeRuntime.
package app.core;

public final class ComposeRuntime {
    private ComposeRuntime() {
    }

    public static void set(Object value, Composer composer, Object setter) {
        composer.updateNode(value, setter);
    }

    public static SnapshotMutableState mutableStateOf(Object value, Object policy) {
        return new SnapshotMutableState(value, policy);
    }
}
