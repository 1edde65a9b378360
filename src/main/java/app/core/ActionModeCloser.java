package app.core;

import android.view.View;

import androidx.appcompat.widget.ActionBarOverlayLayout;

import java.util.WeakHashMap;

// Listener for ActionBarHost: kind 0 resets and hides the container, any other kind only requests a new layout
public final class ActionModeCloser extends Timeouts {
    /**
     * The host whose action-mode container this listener resets; it is never replaced.
     */
    public final ActionBarHost owner;
    public final int kind;

    public ActionModeCloser(ActionBarHost activity, int closeAnimation) {
        kind = closeAnimation;
        this.owner = activity;
    }

    @Override
    public final void onStart() {
        // Kind 0 does a full teardown: offsets are cleared, the container is hidden (8 is
        // View.GONE), the callback and animator are dropped, and insets are requested again.
        ActionBarHost activityActionBarHost = this.owner;
        switch (kind) {
            case 0:
                // Offsets are only cleared in overlay mode, and only when a content view exists.
                if (activityActionBarHost.overlayMode) {
                    View view = activityActionBarHost.contentView;
                    if (view != null) {
                        view.setTranslationY(0.0f);
                        activityActionBarHost.container.setTranslationY(0.0f);
                    }
                }
                activityActionBarHost.container.setVisibility(8);
                activityActionBarHost.container.setTransitioning(false);
                activityActionBarHost.actionModeCallback = null;
                AnimatorHandle animatorHandle = activityActionBarHost.animator;
                // The pending token is cancelled before both fields are nulled, so a second close
                // finds no animator and does nothing here.
                if (animatorHandle != null) {
                    animatorHandle.cancel(activityActionBarHost.pendingToken);
                    activityActionBarHost.pendingToken = null;
                    activityActionBarHost.animator = null;
                }
                ActionBarOverlayLayout actionBarOverlayLayout = activityActionBarHost.overlayLayout;
                if (actionBarOverlayLayout != null) {
                    WeakHashMap viewMap = ViewHelper.animatorMap;
                    androidx.core.view.ViewCompat.requestApplyInsets(actionBarOverlayLayout);
                    return;
                }
                return;
            default:
                // Other kinds keep the container visible; they only clear the callback and
                // re-measure.
                activityActionBarHost.actionModeCallback = null;
                activityActionBarHost.container.requestLayout();
                return;
        }
    }
}
