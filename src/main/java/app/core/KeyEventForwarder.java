/*
 * Hands each key event straight to the wrapped KeyHandler and returns that handler's boolean
 * result as its own.
 */
package app.core;

import android.view.KeyEvent;

public final class KeyEventForwarder implements KeyEventListener {
    public final KeyHandler handler;

    public KeyEventForwarder(KeyHandler keyHandler) {
        this.handler = keyHandler;
    }

    @Override
    public final boolean onKeyEvent(KeyEvent keyEvent) {
        return this.handler.handleKeyEvent(keyEvent);
    }
}
