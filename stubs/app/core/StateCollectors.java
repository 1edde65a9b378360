// Stand-in for androidx.compose.runtime.SnapshotStateKt, as an R8-merged helper the callers name StateCollectors.
package app.core;

public final class StateCollectors {
    private StateCollectors() {
    }

    public static SnapshotMutableState collectAsState(Object flow, Object initial, Object context, Composer composer, int changed, int defaults) {
        return composer.collectAsState(flow, initial, context);
    }
}
