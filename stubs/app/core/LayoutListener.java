// Stand-in for androidx.compose.ui.node.LayoutAwareModifierNode.
package app.core;

public interface LayoutListener {
    /** Receives each new text layout of the node's content. */
    void onTextLayout(LayoutResult result);
}
