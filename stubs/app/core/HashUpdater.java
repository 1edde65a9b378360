// Stand-in for the composite-key-hash step of androidx.compose.ui.node.ComposeUiNode (Updater.set with a block): writes the hash to the current node.
package app.core;

public final class HashUpdater {
    private HashUpdater() {}

    public static void update(int keyHash, Object composer, int value, Object setter) {
        ((Composer) composer).setNodeValue(value, setter);
    }
}
