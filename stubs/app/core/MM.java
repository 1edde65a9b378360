// Stand-in for androidx.compose.ui.node.LayoutAwareModifierNode.
package app.core;

public interface MM {
    /** onRemeasured: called with the new packed size after the node's layout was measured again. */
    void q(long size);
}
