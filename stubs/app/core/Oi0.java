// Stand-in for androidx.compose.runtime.Updater (l: Updater.set) and SnapshotStateKt.mutableStateOf (g), R8-merged as Oi0.
package app.core;

public final class Oi0 {
    private Oi0() {
    }

    public static void l(Object value, Composer composer, Object setter) {
        composer.updateNode(value, setter);
    }

    /** mutableStateOf(value, policy). */
    public static SnapshotMutableState g(Object value, Object policy) {
        return StateUtils.mutableStateOf(value, policy);
    }
}
