// Stand-in for androidx.compose.runtime.SnapshotStateKt and Updater, as an R8-merged helper the callers name ComposeStateUtils.
package app.core;

public final class ComposeStateUtils {
    private ComposeStateUtils() {
    }

    public static void setNode(Object value, Composer composer, Object setter) {
        composer.updateNode(value, setter);
    }

    public static SnapshotMutableState mutableStateOf(Object value, Object policy) {
        return new SnapshotMutableState(value, policy);
    }

    public static SnapshotMutableState collectStateFlow(Object stateFlow, Composer composer) {
        return composer.collectAsState(stateFlow);
    }

    /**
     * Ignores changed and defaults, unlike Compose, where defaults can swap context for
     * EmptyCoroutineContext.
     */
    public static SnapshotMutableState collectAsState(Object flow, Object initial, Object context, Composer composer, int changed, int defaults) {
        return composer.collectAsState(flow, initial, context);
    }
}
