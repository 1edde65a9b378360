// Stand-in for androidx.compose.ui.node.LayoutAwareModifierNode.
package app.core;

public interface LayoutListener {
}
