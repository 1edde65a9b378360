// Stand-in for androidx.compose.ui.input.key.KeyEvent: the value class around the platform KeyEvent (boxed when stored as an object), under the name some handlers cast it to.
package app.core;

public final class KeyEventWrapper extends ComposeKeyEvent {
    public final android.view.KeyEvent nativeEvent;
    public final android.view.KeyEvent event;

    public KeyEventWrapper(android.view.KeyEvent nativeEvent) {
        super(nativeEvent);
        this.nativeEvent = nativeEvent;
        this.event = nativeEvent;
    }
}
