package app.core;

import java.util.List;

/** Static steps R8 merged into one class: key codes as the toolkit packs them, sizes, decimals and contact names. */
public final class KeyUtils {
    private KeyUtils() {
    }

    /** Key(nativeKeyCode). */
    public static long toKeyCode(int keyCode) {
        return KeyCodes.of(keyCode);
    }

    public static long keyOf(int keyCode) {
        return KeyCodes.of(keyCode);
    }

    public static long toKey(int keyCode) {
        return KeyCodes.of(keyCode);
    }

    /** IntSize(width, height). */
    public static long packSize(int width, int height) {
        return PhoneFormatter.packSize(width, height);
    }

    /** One decimal, as the toolkit prints geometry: 12.345 gives "12.3". */
    public static String formatDecimal(float value) {
        return String.valueOf(Math.round(value * 10f) / 10f);
    }

    /** The name shown for a number on a server: its contact's, else the server directory's, else null. */
    public static String findKey(List contacts, String serverId, int number, boolean group) {
        return ContactDirectory.findName(contacts, serverId, number, group);
    }

    public static String lookupName(List contacts, String serverId, int number, boolean group) {
        return ContactDirectory.findName(contacts, serverId, number, group);
    }
}
