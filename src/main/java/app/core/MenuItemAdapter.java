package app.core;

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

    public final MenuModel menu;
    public final LayoutInflater inflater;
    public final boolean useAllItems;
    public final int itemLayoutRes;

    /** 当前选中项在列表中的索引（-1 = 无选中项） */
    public int selectedIndex = -1;

    public boolean forceShowIcon;

    public MenuItemAdapter(MenuModel menu, LayoutInflater inflater, boolean useAllItems, int itemLayoutRes) {
        this.menu = menu;
        this.inflater = inflater;
        this.useAllItems = useAllItems;
        this.itemLayoutRes = itemLayoutRes;
        // Computed up front so getCount and getItem hide the selected item from the first layout
        // pass.
        updateSelectedIndex();
    }

    /** 重新计算被选中项的索引位置 */
    public final void updateSelectedIndex() {
        MenuItem2 checked = menu.checkedItem;
        if (checked != null) {
            menu.refresh();
            ArrayList<MenuItem2> items = menu.items;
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
    public MenuItem2 getItem(int position) {
        ArrayList<MenuItem2> items;
        if (useAllItems) {
            menu.refresh();
            items = menu.items;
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
        ArrayList<MenuItem2> items;
        if (useAllItems) {
            menu.refresh();
            items = menu.items;
        } else {
            items = menu.getVisibleItems();
        }
        // The selected item is hidden, so the count is one less whenever an index is set.
        if (selectedIndex < 0) {
            return items.size();
        }
        return items.size() - 1;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(itemLayoutRes, parent, false);
        }

        int groupId = getItem(position).groupId;
        // The first row compares against its own group, so it never gets a divider.
        int previousGroupId = (position - 1 >= 0) ? getItem(position - 1).groupId : groupId;

        // 分隔线
        ListMenuItemView itemView = (ListMenuItemView) convertView;
        boolean drawDivider = menu.isGroupDividerEnabled() && (groupId != previousGroupId);
        itemView.setGroupDividerEnabled(drawDivider);

        MenuItemView menuItemView = (MenuItemView) convertView;
        if (forceShowIcon) {
            itemView.setForceShowIcon(true);
        }
        menuItemView.bind(getItem(position));
        return convertView;
    }

    @Override
    public void notifyDataSetChanged() {
        // Recomputed before notifying so that the count and positions read during relayout match
        // the new data.
        updateSelectedIndex();
        super.notifyDataSetChanged();
    }
}
