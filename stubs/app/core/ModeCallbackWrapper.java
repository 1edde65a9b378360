// Stand-in for androidx.appcompat.view.SupportActionModeWrapper.CallbackWrapper: passes support action-mode calls to a framework callback.
package app.core;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import androidx.appcompat.view.SupportActionModeWrapper;

public final class ModeCallbackWrapper {
    public final ActionMode.Callback wrapped;

    public ModeCallbackWrapper(ActionMode.Callback wrapped) {
        this.wrapped = wrapped;
    }

    /**
     * Builds a new wrapper each call; the support library reuses one per action mode.
     */
    private static ActionMode frameworkMode(ActionModeWrapper mode) {
        return new SupportActionModeWrapper(mode.context, mode);
    }

    public boolean onItemClicked(ActionModeWrapper mode, MenuItem item) {
        return wrapped.onActionItemClicked(frameworkMode(mode), item);
    }

    public boolean onPrepare(ActionModeWrapper mode, Menu menu) {
        return wrapped.onPrepareActionMode(frameworkMode(mode), menu);
    }

    public void onDestroy(ActionModeWrapper mode) {
        wrapped.onDestroyActionMode(frameworkMode(mode));
    }
}
