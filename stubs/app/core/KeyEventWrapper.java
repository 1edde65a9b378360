// Stand-in for androidx.compose.ui.input.key.KeyEvent: the value class around the platform KeyEvent (boxed when stored as an object).
package app.core;

public final class KeyEventWrapper {
    public final android.view.KeyEvent nativeEvent;
    public final android.view.KeyEvent event;

    public KeyEventWrapper(android.view.KeyEvent nativeEvent) {
        this.nativeEvent = nativeEvent;
        this.event = nativeEvent;
    }
}
