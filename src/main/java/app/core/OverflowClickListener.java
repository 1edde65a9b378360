package app.core;

import android.content.Context;
import android.view.View;
import android.view.Window;

public final class OverflowClickListener implements View.OnClickListener {
    public final ToolbarState host;
    public final ToolbarMenuItem popupMenu;

    /**
     * The menu item is built once here and the same instance is passed on every click.
     */
    public OverflowClickListener(ToolbarState toolbarState) {
        this.host = toolbarState;
        Context context = toolbarState.toolbar.getContext();
        CharSequence title = toolbarState.title;
        ToolbarMenuItem menuItem = new ToolbarMenuItem();
        // 4096 equals KeyEvent.META_CTRL_ON.
        menuItem.numericModifiers = 4096;
        menuItem.alphabeticModifiers = 4096;
        menuItem.iconTintList = null;
        menuItem.iconTintMode = null;
        menuItem.hasIconTint = false;
        menuItem.hasIconTintMode = false;
        menuItem.flags = 16;
        menuItem.context = context;
        menuItem.title = title;
        this.popupMenu = menuItem;
    }

    @Override
    public final void onClick(View view) {
        ToolbarState toolbarState = this.host;
        Window.Callback presentedWindowCallback = toolbarState.presentedWindowCallback;
        // Clicks do nothing without a window callback or while overflow is disabled.
        if (presentedWindowCallback != null && toolbarState.overflowEnabled) {
            // Feature id 0 is Window.FEATURE_OPTIONS_PANEL.
            presentedWindowCallback.onMenuItemSelected(0, this.popupMenu);
        }
    }
}
