package app.core;

/** An entry of the keypad radio menu: the screen it opens (or CONNECT). */
public final class MenuItem {
    public final ExtensionUtils action;

    public MenuItem(ExtensionUtils action) {
        this.action = action;
    }
}
