// Stand-in for androidx.compose.ui.node.DelegatableNode (modifier node iface).
package app.core;

public interface PropertyNode {
    boolean isSelectable();

    boolean isChecked();

    void dispatch(PropertyReceiver event);
}
