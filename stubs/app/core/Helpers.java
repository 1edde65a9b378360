// Stand-in for R8 outlines of androidx.compose.runtime.Updater (the key-hash write) and of string concatenation.
package app.core;

public final class Helpers {
    private Helpers() {
    }

    /** Writes hash to the current node; the caller has found it new or changed. */
    public static void updateKeyHash(int hash, Composer composer, int value, Object setter) {
        composer.setNodeValue(value, setter);
    }

    public static String concat(String a, String b) {
        return a + b;
    }
}
