// Stand-in for androidx.arch.core.internal.SafeIterableMap.Entry: a link of the doubly linked observer map.
package app.core;

public class TreeNode {
    public TreeNode forward;
    public TreeNode backward;
}
