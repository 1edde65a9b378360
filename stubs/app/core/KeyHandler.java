// Stand-in for the key handler behind androidx.core.view.KeyEventDispatcher: handles a key event or not.
package app.core;

import android.view.KeyEvent;

public interface KeyHandler {
    boolean handleKeyEvent(KeyEvent keyEvent);
}
