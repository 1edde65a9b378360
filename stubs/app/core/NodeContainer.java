// Stand-in for androidx.compose.ui.node.DelegatingNode.
package app.core;

public abstract class NodeContainer {
}
