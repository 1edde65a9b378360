// Stand-in for androidx.compose.runtime.SnapshotStateKt and Updater, as an R8-merged helper the callers name StateHelpers.
package app.core;

public final class StateHelpers {
    private StateHelpers() {
    }

    public static SnapshotMutableState mutableStateOf(Object value, Object policy) {
        return new SnapshotMutableState(value, policy);
    }

    /**
     * Boxes the int into a general state with structural equality, where mutableIntStateOf keeps a
     * primitive int.
     */
    public static SnapshotMutableState mutableIntValue(int value) {
        return new SnapshotMutableState(value, null);
    }

    public static SnapshotMutableState collectAsState(Object stateFlow, Composer composer) {
        return composer.collectAsState(stateFlow);
    }

    public static SnapshotMutableState collectStateFlow(Object stateFlow, Composer composer) {
        return composer.collectAsState(stateFlow);
    }

    public static SnapshotMutableState collectAsState(Object flow, Object initial, Object context, Composer composer, int changed, int defaults) {
        return composer.collectAsState(flow, initial, context);
    }

    public static SnapshotMutableState collectWithInitial(Object flow, Object initial, Object context, Composer composer, int changed, int defaults) {
        return composer.collectAsState(flow, initial, context);
    }

    public static void applySetter(Object value, Composer composer, Object setter) {
        composer.updateNode(value, setter);
    }

    public static void setNodeValue(Object value, Composer composer, Object setter) {
        composer.updateNode(value, setter);
    }
}
