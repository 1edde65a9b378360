/*
 * Modifier node that receives key events through a preview callback and a main callback.
 */
package app.core;

import android.view.KeyEvent;

public interface KeyEventHandler extends ModifierNode {
    boolean onKeyEvent(KeyEvent keyEvent);

    boolean onPreviewKeyEvent(KeyEvent keyEvent);
}
