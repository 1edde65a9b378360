// Stand-in for the key-event listener of androidx.core.view.KeyEventDispatcher: consumes a key event or not.
package app.core;

import android.view.KeyEvent;

public interface KeyEventListener {
    boolean onKeyEvent(KeyEvent keyEvent);
}
