package app.core;

/** The screens of the keypad radio UI; CONNECT is a menu entry that acts instead of opening a screen. */
public enum ExtensionUtils {
    HOME,
    MENU,
    CONNECT
}
