// Stand-in for androidx.compose.ui.Modifier$Node.
package app.core;

public abstract class ControlBase {
    /** Nodes here are kept as modifier elements and never attached to a layout, so this stays false. */
    public boolean isAttached;
}
