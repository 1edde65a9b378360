// Stand-in for androidx.compose.runtime.SnapshotStateKt and Updater, as an R8-merged helper the callers name StateFactory.
package app.core;

public final class StateFactory {
    private StateFactory() {
    }

    public static SnapshotMutableState mutableStateOf(Object value, Object policy) {
        return new SnapshotMutableState(value, policy);
    }

    public static SnapshotMutableState mutableState(Object value, Object policy) {
        return new SnapshotMutableState(value, policy);
    }

    public static SnapshotMutableState stateWithPolicy(Object value, Object policy) {
        return new SnapshotMutableState(value, policy);
    }

    public static SnapshotMutableState create(Object value, Object policy) {
        return new SnapshotMutableState(value, policy);
    }

    public static SnapshotMutableState createState(Object value, Object policy) {
        return new SnapshotMutableState(value, policy);
    }

    public static SnapshotMutableState g(Object value, Object policy) {
        return new SnapshotMutableState(value, policy);
    }

    public static SnapshotMutableState state(Object value) {
        return new SnapshotMutableState(value, null);
    }

    public static SnapshotMutableState collectAsState(Object flow, Object initial, Object context, Composer composer, int changed, int defaults) {
        return composer.collectAsState(flow, initial, context);
    }

    public static SnapshotMutableState collectWithInitial(Object flow, Object initial, Object context, Composer composer, int changed, int defaults) {
        return composer.collectAsState(flow, initial, context);
    }

    public static SnapshotMutableState collect(Object stateFlow, Composer composer) {
        return composer.collectAsState(stateFlow);
    }

    public static SnapshotMutableState observeState(Object stateFlow, Composer composer) {
        return composer.collectAsState(stateFlow);
    }

    public static SnapshotMutableState updatedState(Object value, Composer composer) {
        return composer.rememberUpdatedState(value);
    }

    public static void set(Object value, Composer composer, Object setter) {
        composer.updateNode(value, setter);
    }

    public static void setNode(Object value, Composer composer, Object setter) {
        composer.updateNode(value, setter);
    }

    public static void updateNode(Object value, Composer composer, Object setter) {
        composer.updateNode(value, setter);
    }

    public static void applySetter(Object value, Composer composer, Object setter) {
        composer.updateNode(value, setter);
    }

    public static void update(Object value, Composer composer, Object setter) {
        composer.updateNode(value, setter);
    }

    public static void l(Object value, Composer composer, Object setter) {
        composer.updateNode(value, setter);
    }
}
