// Stand-in for androidx.appcompat.app.AppCompatDelegateImpl.ActionModeCallbackWrapperV9: hands an action mode's callbacks on.
package app.core;

import android.view.Menu;

public final class ModeCallback {
    public final ModeCallbackWrapper delegate;

    public ModeCallback(ModeCallbackWrapper delegate) {
        this.delegate = delegate;
    }

    public boolean onPrepare(ActionModeWrapper mode, Menu menu) {
        return delegate.onPrepare(mode, menu);
    }

    /**
     * Only forwards; AppCompat also hides the mode's views.
     */
    public void onDestroy(ActionModeWrapper mode) {
        delegate.onDestroy(mode);
    }
}
