// Stand-in for androidx.compose.ui.Modifier$Node.
package app.core;

public abstract class ControlBase {
    /** Nodes here are kept as modifier elements and never attached to a layout, so this stays false. */
    public boolean isAttached;

    /** Modifier.Node's attach hook, which nodes override; nodes here are never attached, so nothing calls it. */
    public void onAttach() {
    }

    /** Modifier.Node's detach hook, which nodes override; like onAttach, nothing calls it here. */
    public void onDetach() {
    }
}
