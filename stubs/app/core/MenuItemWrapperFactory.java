// Stand-in for androidx.appcompat.view.menu.BaseMenuWrapper (package-private there): wraps support menu items for framework callers.
package app.core;

import android.content.Context;
import android.view.MenuItem;
import androidx.appcompat.view.menu.MenuItemWrapperICS;
import androidx.core.internal.view.SupportMenuItem;
import java.util.HashMap;

public final class MenuItemWrapperFactory {
    public final Context context;
    public final HashMap<MenuItem, MenuItem> wrappers = new HashMap<>();

    public MenuItemWrapperFactory(Context context) {
        this.context = context;
    }

    public MenuItem wrap(MenuItem item) {
        if (!(item instanceof SupportMenuItem)) {
            return item;
        }
        MenuItem wrapper = wrappers.get(item);
        if (wrapper == null) {
            wrapper = new MenuItemWrapperICS(context, (SupportMenuItem) item);
            wrappers.put(item, wrapper);
        }
        return wrapper;
    }
}
