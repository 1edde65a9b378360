// Stand-in for androidx.arch.core.internal.SafeIterableMap.SupportRemove: told when a node leaves the map mid-walk.
package app.core;

public abstract class NodeIteratorBase {
    public abstract void onNodeRemoved(TreeNode node);
}
