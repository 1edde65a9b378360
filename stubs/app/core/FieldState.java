// Stand-in for androidx.compose.ui.focus.FocusRequester.
package app.core;

public final class FieldState extends FocusTarget {
    /** Set once a request came; the stand-in keeps no focus of its own to move. */
    public boolean focusRequested;

    public void requestFocus() {
        focusRequested = true;
    }
}
