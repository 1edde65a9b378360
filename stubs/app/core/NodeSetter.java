// Stand-in for Function2 setter (ComposeUiNode.SetMeasurePolicy etc.).
package app.core;

public interface NodeSetter extends kotlin.jvm.functions.Function2<Object, Object, kotlin.Unit> {
    /** Updater.set(value, setter). */
    static void set(Object value, Object composer, Object setter) {
        ((Composer) composer).updateNode(value, setter);
    }

    static SnapshotMutableState mutableStateOf(Object value, Object policy) {
        return ComposeStateUtils.mutableStateOf(value, policy);
    }
}
