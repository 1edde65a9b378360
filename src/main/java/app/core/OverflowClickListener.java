/*
 * Handles clicks on a toolbar's home item. The constructor builds a single ActionMenuItem with the
 * home id and the toolbar's title. Each click hands that same item to the window callback, as if
 * the home menu item had been selected.
 */
package app.core;

import androidx.appcompat.view.menu.ActionMenuItem;

import android.content.Context;
import android.view.View;
import android.view.Window;

public final class OverflowClickListener implements View.OnClickListener {
    public final ToolbarState host;
    public final ActionMenuItem popupMenu;

    public OverflowClickListener(ToolbarState toolbarState) {
        this.host = toolbarState;
        Context context = toolbarState.toolbar.getContext();
        CharSequence title = toolbarState.title;
        // The item starts enabled, with Ctrl as its shortcut modifier.
        ActionMenuItem menuItem = new ActionMenuItem(context, 0, android.R.id.home, 0, 0, title);
        this.popupMenu = menuItem;
    }

    @Override
    public final void onClick(View view) {
        ToolbarState toolbarState = this.host;
        Window.Callback presentedWindowCallback = toolbarState.mActionBarCallback;
        // Clicks are ignored when no window callback is set or when the menu has not been prepared
        // yet.
        if (presentedWindowCallback != null && toolbarState.menuPrepared) {
            presentedWindowCallback.onMenuItemSelected(0, this.popupMenu);
        }
    }
}
