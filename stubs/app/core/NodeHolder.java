// Stand-in for androidx.compose.ui.node.DelegatableNode.
package app.core;

public final class NodeHolder extends NodeHandle {
    /** The modifier node this one delegates to. */
    public ControlBase node;
}
