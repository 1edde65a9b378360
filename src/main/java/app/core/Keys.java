package app.core;

import android.view.KeyEvent;

/** The keys of the dialogs on keypad radios: close keys dismiss, exit keys confirm, the call key is swallowed. */
public final class Keys {
    private Keys() {
    }

    public static final long CLOSE_FIRST = KeyCodes.BACK;
    public static final long CLOSE_SECOND = KeyCodes.ESCAPE;
    public static final long CLOSE_THIRD = KeyCodes.of(KeyEvent.KEYCODE_DEL);
    public static final long EXIT_FIRST = KeyCodes.CENTER;
    public static final long EXIT_SECOND = KeyCodes.ENTER;
    public static final long EXIT_THIRD = KeyCodes.NUMPAD_ENTER;
    public static final long CONSUMED = KeyCodes.CALL;

    public static boolean matches(long key, long other) {
        return KeyCodes.matches(key, other);
    }
}
