/*
 * Wraps an input connection and forwards rich content commits to the wrapped target.
 */
package app.core;

import android.view.inputmethod.InputConnection;
import androidx.core.view.inputmethod.InputConnectionCompat;

import android.os.Bundle;
import android.view.inputmethod.InputContentInfo;

public class ContentInputConnection extends InputConnectionBase {
    public ContentInputConnection(InputConnection targetView, InputConnectionCompat.OnCommitContentListener targetInfo) {
        super(targetView, targetInfo);
    }

    @Override
    public final boolean commitContent(
            InputContentInfo inputContentInfo, int flags, Bundle opts) {
        // With no target the commit is reported as not handled by returning false.
        return target != null && target.commitContent(inputContentInfo, flags, opts);
    }
}
