// Stand-in for the input-connection wrapper base of androidx.core.view.inputmethod.InputConnectionCompat: the wrapped target and its commit listener.
package app.core;

import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import androidx.core.view.inputmethod.InputConnectionCompat;

public class InputConnectionBase extends InputConnectionWrapper {
    public final InputConnection target;
    public final InputConnectionCompat.OnCommitContentListener listener;

    public InputConnectionBase(InputConnection target, InputConnectionCompat.OnCommitContentListener listener) {
        super(target, false);
        this.target = target;
        this.listener = listener;
    }
}
