// Stand-in for the UI toolkit internal the callers use as: owner arg of focus-properties hooks (FocusState implements ToggleListener); onAttached/onDetached.
package app.core;

public final class ToggleOwner {
}
