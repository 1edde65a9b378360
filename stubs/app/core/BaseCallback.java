// Stand-in for androidx.compose.ui.node.DelegatableNode.
package app.core;

public interface BaseCallback {
}
