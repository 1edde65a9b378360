// Stand-in for androidx.compose.ui.node.DelegatableNode.
package app.core;

public abstract class BaseCallback {
}
