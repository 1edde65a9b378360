/*
 * Presents a menu's items as list rows while hiding the menu's expanded item. The constructor and
 * every notifyDataSetChanged call recompute selectedIndex, the position of that item among the
 * non-action items. getCount and getItem both read that index, so the count drops by one and later
 * positions shift past the hidden slot. getView inflates or reuses a row, turns on a group divider
 * where an item's group differs from the row above, and binds the item.
 */
package app.core;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.view.menu.MenuView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.appcompat.view.menu.ListMenuItemView;

import java.util.ArrayList;

/**
 * 菜单适配器
 */
public final class MenuItemAdapter extends BaseAdapter {

    public final MenuBuilder menu;
    public final LayoutInflater inflater;
    public final boolean useAllItems;
    public final int itemLayoutRes;

    /** 当前选中项在列表中的索引（-1 = 无选中项） */
    public int selectedIndex = -1;

    public boolean forceShowIcon;

    public MenuItemAdapter(MenuBuilder menu, LayoutInflater inflater, boolean useAllItems, int itemLayoutRes) {
        this.menu = menu;
        this.inflater = inflater;
        this.useAllItems = useAllItems;
        this.itemLayoutRes = itemLayoutRes;
        // Computed here so getCount and getItem agree before the first notify.
        updateSelectedIndex();
    }

    /** 重新计算被选中项的索引位置 */
    public final void updateSelectedIndex() {
        MenuItemImpl checked = menu.getExpandedItem();
        if (checked != null) {
            ArrayList<MenuItemImpl> items = menu.getNonActionItems();
            for (int i = 0, count = items.size(); i < count; i++) {
                if (items.get(i) == checked) {
                    selectedIndex = i;
                    return;
                }
            }
        }
        selectedIndex = -1;
    }

    @Override
    public MenuItemImpl getItem(int position) {
        ArrayList<MenuItemImpl> items;
        if (useAllItems) {
            items = menu.getNonActionItems();
        } else {
            items = menu.getVisibleItems();
        }
        // Skip over the selected item, which is not listed
        if (selectedIndex >= 0 && position >= selectedIndex) {
            position++;
        }
        return items.get(position);
    }

    @Override
    public int getCount() {
        ArrayList<MenuItemImpl> items;
        if (useAllItems) {
            items = menu.getNonActionItems();
        } else {
            items = menu.getVisibleItems();
        }
        if (selectedIndex < 0) {
            return items.size();
        }
        return items.size() - 1;
    }

    @Override
    public long getItemId(int position) {
        // Ids are the adjusted list positions, so they change whenever the hidden item moves.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(itemLayoutRes, parent, false);
        }

        int groupId = getItem(position).getGroupId();
        // The first row compares against its own group, so it never gets a divider.
        int previousGroupId = (position - 1 >= 0) ? getItem(position - 1).getGroupId() : groupId;

        // 分隔线
        ListMenuItemView itemView = (ListMenuItemView) convertView;
        boolean drawDivider = menu.isGroupDividerEnabled() && (groupId != previousGroupId);
        itemView.setGroupDividerEnabled(drawDivider);

        MenuView.ItemView menuItemView = (MenuView.ItemView) convertView;
        if (forceShowIcon) {
            itemView.setForceShowIcon(true);
        }
        menuItemView.initialize(getItem(position), 0);
        return convertView;
    }

    @Override
    public void notifyDataSetChanged() {
        // Recomputed before the base notify so observers that query the count again see the new
        // index.
        updateSelectedIndex();
        super.notifyDataSetChanged();
    }
}
