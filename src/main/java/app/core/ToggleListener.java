/*
 * Listener that has a checked state, with attach and detach hooks that do nothing by default.
 */
package app.core;

public interface ToggleListener {

    default void onAttached(ToggleOwner owner) {
    }

    default void onDetached(ToggleOwner owner) {
    }

    boolean isChecked();

    void setChecked(boolean isChecked);
}
