// Stand-in for Function2 setter (ComposeUiNode.SetCompositeKeyHash).
package app.core;

public interface NodeUpdater extends kotlin.jvm.functions.Function2<Object, Object, kotlin.Unit> {
    /** Updater.set(value, setter). */
    static void set(Object value, Object composer, Object setter) {
        ((Composer) composer).updateNode(value, setter);
    }

    static void l(Object value, Object composer, Object setter) {
        ((Composer) composer).updateNode(value, setter);
    }
}
