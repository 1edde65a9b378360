// Stand-in for androidx.compose.ui.input.key.Key: a key is its Android key code shifted into the high 32 bits, as Key(nativeKeyCode) makes it.
package app.core;

import android.view.KeyEvent;

public final class KeyCodes {
    private KeyCodes() {}

    public static long of(int nativeKeyCode) {
        return (long) nativeKeyCode << 32;
    }

    /** Key.equals: the same key. */
    public static boolean matches(long key, long other) {
        return key == other;
    }

    public static final long UP = of(KeyEvent.KEYCODE_DPAD_UP);
    public static final long DOWN = of(KeyEvent.KEYCODE_DPAD_DOWN);
    public static final long LEFT = of(KeyEvent.KEYCODE_DPAD_LEFT);
    public static final long RIGHT = of(KeyEvent.KEYCODE_DPAD_RIGHT);
    public static final long CENTER = of(KeyEvent.KEYCODE_DPAD_CENTER);
    public static final long ENTER = of(KeyEvent.KEYCODE_ENTER);
    public static final long NUMPAD_ENTER = of(KeyEvent.KEYCODE_NUMPAD_ENTER);
    public static final long CALL = of(KeyEvent.KEYCODE_CALL);
    public static final long ENDCALL = of(KeyEvent.KEYCODE_ENDCALL);
    public static final long BACK = of(KeyEvent.KEYCODE_BACK);
    public static final long ESCAPE = of(KeyEvent.KEYCODE_ESCAPE);
    public static final long MENU = of(KeyEvent.KEYCODE_MENU);

    // The server list's D-pad keys, as KeyNavigationHandler pairs them.
    public static final long upKey = UP;
    public static final long upKeyAlt = LEFT;
    public static final long downKey = DOWN;
    public static final long downKeyAlt = RIGHT;
    public static final long selectKey = CENTER;
    public static final long selectKeyAlt = ENTER;
    public static final long selectKeyExtra = NUMPAD_ENTER;
    public static final long actionKey = CALL;
    public static final long optionsKey = MENU;
    public static final long backKey = BACK;
    public static final long backKeyAlt = ESCAPE;
    public static final long backKeyExtra = ENDCALL;

    // The radio screen's keys on keypad phones: the green key connects, the red key offers to exit, the clear key closes.
    public static final long UP_ALT = LEFT;
    public static final long DOWN_ALT = RIGHT;
    public static final long CONFIRM = CENTER;
    public static final long CONFIRM_ALT = ENTER;
    public static final long CONFIRM_EXTRA = NUMPAD_ENTER;
    public static final long BACK_ALT = ESCAPE;
    public static final long CLOSE = of(KeyEvent.KEYCODE_DEL);
    public static final long EXIT = ENDCALL;
    public static final long CONNECT = CALL;
}
