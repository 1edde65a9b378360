/*
 * Adapts menu item clicks in one of two ways, chosen by constructor. Kind 0 calls a reflected
 * Method on a receiver. Kind 1 wraps the item through a factory and passes it to another listener.
 */
package app.core;

import android.view.MenuItem;

import java.lang.reflect.Method;

public final class MenuItemClickHandler implements MenuItem.OnMenuItemClickListener {
    public static final Class[] menuItemParamTypes = {MenuItem.class};
    public final int kind;
    /**
     * For kind 0, target must hold a Method and handler its receiver before any click, because the
     * no-arg constructor leaves both null.
     */
    public Object target;
    public Object handler;

    public MenuItemClickHandler() {
        this.kind = 0;
    }

    public MenuItemClickHandler(MenuItemWrapperFactory menuItemWrapperFactory, MenuItem.OnMenuItemClickListener onMenuItemClickListener) {
        this.kind = 1;
        this.target = menuItemWrapperFactory;
        this.handler = onMenuItemClickListener;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        switch (this.kind) {
            case 0:
                Method method = (Method) this.target;
                try {
                    // A method that returns boolean decides the result itself. Any reflective
                    // failure is rethrown wrapped in a RuntimeException.
                    if (method.getReturnType() == Boolean.TYPE) {
                        return ((Boolean) method.invoke(this.handler, menuItem)).booleanValue();
                    }
                    // Handlers without a boolean result always count as handled
                    method.invoke(this.handler, menuItem);
                    return true;
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            default:
                // Kind 1 hands the delegate the wrapped item, never the raw MenuItem.
                return ((MenuItem.OnMenuItemClickListener) this.handler).onMenuItemClick(((MenuItemWrapperFactory) this.target).wrap(menuItem));
        }
    }
}
