/*
 * Wraps an InputConnection so that rich content commits reach a listener first. Only when the
 * listener declines does the commit go on to the wrapped connection.
 */
package app.core;

import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;

import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

public final class ContentAwareInputConnection extends InputConnectionWrapper {
    public final InputConnectionCompat.OnCommitContentListener listener;

    public ContentAwareInputConnection(InputConnection inputConnection, InputConnectionCompat.OnCommitContentListener listener) {
        // Passing false makes this wrapper non-mutable, so its target connection cannot be
        // replaced later.
        super(inputConnection, false);
        this.listener = listener;
    }

    @Override
    public final boolean commitContent(InputContentInfo inputContentInfo, int i, Bundle bundle) {
        // InputContentInfo exists only from API 25, so older versions and null info give the
        // listener null instead of a compat wrapper.
        InputContentInfoCompat wrapper = (inputContentInfo == null || Build.VERSION.SDK_INT < 25) ? null : InputContentInfoCompat.wrap(inputContentInfo);
        if (this.listener.onCommitContent(wrapper, i, bundle)) {
            return true;
        }
        return super.commitContent(inputContentInfo, i, bundle);
    }
}
