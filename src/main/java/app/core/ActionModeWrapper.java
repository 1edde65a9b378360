/*
 * Implements an action mode whose title, subtitle and custom view live in the host's context bar,
 * while its menu's item clicks and prepare passes go to a mode callback. The host records the
 * active mode in currentMode, and finish and invalidate do nothing unless this instance is that
 * mode. finish either runs the callback's onDestroy at once or, when the host defers destruction,
 * hands this mode and its callback to the host. It then drops the callback, animates the bar out,
 * closes the context view and restores hide-on-scroll. MenuBuilder reports back through
 * onMenuItemSelected and onMenuModeChange.
 */
package app.core;

import androidx.appcompat.view.ActionMode;
import androidx.appcompat.view.SupportMenuInflater;
import androidx.appcompat.view.menu.MenuBuilder;

import android.content.Context;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.ActionBarContextView;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public final class ActionModeWrapper extends ActionMode implements MenuBuilder.Callback {
    public ModeCallback callback;
    public final Context context;
    public WeakReference customViewRef;
    public final ActionBarHost owner;
    public final MenuBuilder menu;

    public ActionModeWrapper(ActionBarHost owner, Context context, ModeCallback callback) {
        this.owner = owner;
        this.context = context;
        this.callback = callback;
        MenuBuilder menu = new MenuBuilder(context);
        menu.setDefaultShowAsAction(1);
        this.menu = menu;
        MenuBuilder menu2 = this.menu;
        // Registering this object as the menu's callback is what routes item selections and menu
        // mode changes into onMenuItemSelected and onMenuModeChange.
        menu2.setCallback(this);
    }

    @Override
    public final void finish() {
        ActionBarHost host = this.owner;
        if (host.currentMode != this) {
            return;
        }
        // The callback is stored on the host before it is nulled below, so the deferred onDestroy
        // still has a callback to call.
        if (host.deferDestroy) {
            host.deferredMode = this;
            host.deferredCallback = this.callback;
        } else {
            this.callback.onDestroy(this);
        }
        // Once null, onMenuModeChange stops at its check and onMenuItemSelected returns false, so
        // a finished mode ignores later menu events.
        this.callback = null;
        host.animateToMode(false);
        ActionBarContextView actionBarContextView = host.contextView;
        actionBarContextView.closeMode();
        host.overlayLayout.setHideOnContentScrollEnabled(host.hideOnContentScroll);
        host.currentMode = null;
    }

    @Override
    public final View getCustomView() {
        Reference weakReference = this.customViewRef;
        // The view is held weakly, so the mode does not keep it alive; the result is null if no
        // view was set or the view has been collected.
        return weakReference != null ? (View) weakReference.get() : null;
    }

    @Override
    public final MenuBuilder getMenu() {
        return this.menu;
    }

    @Override
    public final SupportMenuInflater getMenuInflater() {
        // A new inflater is built on each call, using the mode's context rather than the host's
        // themedContext.
        return new SupportMenuInflater(this.context);
    }

    @Override
    public final CharSequence getSubtitle() {
        return this.owner.contextView.getSubtitle();
    }

    @Override
    public final CharSequence getTitle() {
        return this.owner.contextView.getTitle();
    }

    @Override
    public final void onMenuModeChange(MenuBuilder changedMenu) {
        if (this.callback == null) {
            return;
        }
        // invalidate reruns the prepare pass before the overflow menu is shown, so the overflow
        // reflects the callback's latest changes.
        invalidate();
        this.owner.contextView.showOverflowMenu();
    }

    @Override
    public final void invalidate() {
        ActionBarHost host = this.owner;
        if (host.currentMode != this) {
            return;
        }
        // Item-change dispatch is paused while onPrepare edits the menu, and the finally block
        // resumes it even when onPrepare throws.
        this.menu.stopDispatchingItemsChanged();
        try {
            this.callback.onPrepare(this, this.menu);
        } finally {
            this.menu.startDispatchingItemsChanged();
        }
    }

    @Override
    public final boolean isTitleOptional() {
        return this.owner.contextView.isTitleOptional();
    }

    @Override
    public final void setCustomView(View view) {
        this.owner.contextView.setCustomView(view);
        this.customViewRef = new WeakReference(view);
    }

    @Override
    public final void setSubtitle(int i) {
        // The string is resolved through the host's themedContext, not the context given to this
        // mode.
        setSubtitle(this.owner.themedContext.getResources().getString(i));
    }

    @Override
    public final void setSubtitle(CharSequence subtitle) {
        this.owner.contextView.setSubtitle(subtitle);
    }

    @Override
    public final void setTitle(int i) {
        setTitle(this.owner.themedContext.getResources().getString(i));
    }

    @Override
    public final void setTitle(CharSequence title) {
        this.owner.contextView.setTitle(title);
    }

    @Override
    public final void setTitleOptionalHint(boolean z) {
        super.setTitleOptionalHint(z);
        this.owner.contextView.setTitleOptional(z);
    }

    @Override
    public final boolean onMenuItemSelected(MenuBuilder clickedMenu, MenuItem menuItem) {
        ModeCallback ys = this.callback;
        if (ys != null) {
            // The delegate must be a ModeCallbackWrapper, or this cast throws ClassCastException.
            return ((ModeCallbackWrapper) ys.delegate).onItemClicked(this, menuItem);
        }
        return false;
    }
}
