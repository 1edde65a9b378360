// Stand-in for androidx.compose.runtime.Updater.set under the name the callers use: sets a node property when the node is new or the value changed.
package app.core;

public final class Updaters {
    private Updaters() {}

    public static void set(Object value, Object composer, Object setter) {
        ((Composer) composer).updateNode(value, setter);
    }
}
