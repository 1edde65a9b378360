/*
 * List popup for menus that forwards hover enter and exit events to an optional listener.
 * createListView builds a MenuDropDownListView and registers this popup as its hover listener, so
 * list hovers pass through here to hoverListener when one is set. A static block tries once, at
 * class load, to find PopupWindow's setTouchModal(boolean) by reflection.
 */
package app.core;

import android.view.MenuItem;
import android.widget.ListView;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.MenuItemHoverListener;
import androidx.appcompat.widget.MenuPopupWindow;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.PopupWindow;

import java.lang.reflect.Method;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class PopupCompat2 extends ListPopupBase implements MenuItemHoverListener {

    public static final Method setTouchModalMethod;

    /**
     * Optional listener; while it is null, hover events are dropped.
     */
    public MenuItemHoverListener hoverListener;

    static {
        Method method = null;
        try {
            // Looked up reflectively on API 28 and below only.
            if (Build.VERSION.SDK_INT <= 28) {
                method = PopupWindow.class.getDeclaredMethod("setTouchModal", Boolean.TYPE);
            }
        } catch (NoSuchMethodException unused) {
        }
        // The field stays null on API 29 and above, or when the method is not found, so any use
        // must check for null.
        setTouchModalMethod = method;
    }

    @Override
    public final void onItemHoverEnter(MenuBuilder menu, MenuItem item) {
        MenuItemHoverListener listener = this.hoverListener;
        if (listener != null) {
            listener.onItemHoverEnter(menu, item);
        }
    }

    @Override
    public final void onItemHoverExit(MenuBuilder menu, MenuItem item) {
        MenuItemHoverListener listener = this.hoverListener;
        if (listener != null) {
            listener.onItemHoverExit(menu, item);
        }
    }

    @Override
    public final ListView createListView(Context context, boolean z) {
        MenuPopupWindow.MenuDropDownListView listView = new MenuPopupWindow.MenuDropDownListView(context, z);
        listView.setHoverListener(this);
        return listView;
    }

    public PopupCompat2(Context context, AttributeSet set, int i) {
        super(context, set, i);
    }
}
