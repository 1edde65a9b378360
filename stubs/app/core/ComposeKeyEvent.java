// Stand-in for androidx.compose.ui.input.key.KeyEvent: the platform key event it wraps.
package app.core;

public class ComposeKeyEvent {
    public final android.view.KeyEvent nativeKeyEvent;

    public ComposeKeyEvent(android.view.KeyEvent nativeKeyEvent) {
        this.nativeKeyEvent = nativeKeyEvent;
    }
}
