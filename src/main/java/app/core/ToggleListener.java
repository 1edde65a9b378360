package app.core;

public interface ToggleListener {

    /**
     * Attach and detach hooks do nothing by default. Only the checked state must be implemented.
     */
    default void onAttached(ToggleOwner owner) {
    }

    default void onDetached(ToggleOwner owner) {
    }

    boolean isChecked();

    void setChecked(boolean isChecked);

    /** Whether the node may take focus: the checked state under its focus name. */
    default boolean getCanFocus() {
        return isChecked();
    }

    default void setCanFocus(boolean canFocus) {
        setChecked(canFocus);
    }
}
