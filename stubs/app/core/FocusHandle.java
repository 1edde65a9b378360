// Stand-in for androidx.compose.ui.focus.FocusRequester. Focus moves only between real views here, so a
// request is kept for the node tree to read rather than acted on.
package app.core;

public final class FocusHandle {
    public boolean focusRequested;

    public void requestFocus() {
        focusRequested = true;
    }
}
