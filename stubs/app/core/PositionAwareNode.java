// Stand-in for androidx.compose.ui.node.GlobalPositionAwareModifierNode.
package app.core;

public interface PositionAwareNode {
}
