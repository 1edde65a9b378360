// Stand-in for the R8 outline of Updater.set for a node's compositeKeyHash (ComposeUiNode.SetCompositeKeyHash), written after the caller compared it.
package app.core;

public final class ComposeHashing {
    private ComposeHashing() {}

    public static void setKeyHash(int hash, Composer composer, int value, Object setter) {
        composer.setNodeValue(value, setter);
    }
}
