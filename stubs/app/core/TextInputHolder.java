// Stand-in for the UI toolkit internal the callers use as: legacy platform text input service adapter.
package app.core;

public final class TextInputHolder {
    /** The text field node registered while attached; at most one at a time. */
    public ControlBase node;

    /** Unregisters the node if it is the one registered. */
    public void remove(ControlBase node) {
        if (this.node == node) {
            this.node = null;
        }
    }
}
