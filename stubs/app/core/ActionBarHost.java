// Stand-in for androidx.appcompat.app.WindowDecorActionBar: the action-mode state its mode and animator listeners share.
package app.core;

import android.content.Context;
import android.view.View;
import androidx.appcompat.widget.ActionBarContainer;
import androidx.appcompat.widget.ActionBarContextView;
import androidx.appcompat.widget.ActionBarOverlayLayout;

public final class ActionBarHost {
    public final Context themedContext;
    public final ActionBarOverlayLayout overlayLayout;
    public final ActionBarContainer container;
    public final ActionBarContextView contextView;
    public View contentView;
    public ActionModeWrapper currentMode;
    /** While set, a finished mode's destroy call waits until the bar is hidden. */
    public boolean deferDestroy;
    public ActionModeWrapper deferredMode;
    public ModeCallback deferredCallback;
    public ModeCallback actionModeCallback;
    public boolean hideOnContentScroll;
    public boolean overlayMode;
    public AnimatorHandle animator;
    public Object pendingToken;

    public ActionBarHost(Context themedContext, ActionBarOverlayLayout overlayLayout, ActionBarContainer container,
            ActionBarContextView contextView) {
        this.themedContext = themedContext;
        this.overlayLayout = overlayLayout;
        this.container = container;
        this.contextView = contextView;
    }

    /** Shows the context bar for an action mode, or hides it again. */
    public void animateToMode(boolean toActionMode) {
        contextView.setVisibility(toActionMode ? View.VISIBLE : View.GONE);
    }
}
