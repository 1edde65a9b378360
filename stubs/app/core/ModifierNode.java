// Stand-in for androidx.compose.ui.node.DelegatableNode, under the name the key-input nodes use.
package app.core;

public interface ModifierNode extends BaseCallback {
}
