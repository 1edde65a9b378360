// Stand-in for androidx.compose.ui.Modifier$Node.
package app.core;

public abstract class ControlBase {
    /** Nodes here are kept as modifier elements and never attached to a layout, so this stays false. */
    public boolean isAttached;

    /** Called when the node joins a layout; nodes override it to start their work. */
    public void onAttach() {
    }

    /** Called when the node leaves its layout; nodes override it to let go of what onAttach took. */
    public void onDetach() {
    }
}
