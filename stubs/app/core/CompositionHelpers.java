// Stand-in for R8 outlines of androidx.compose.runtime.Updater (the key-hash write) under the name the callers use.
package app.core;

public final class CompositionHelpers {
    private CompositionHelpers() {
    }

    /** Writes hash to the current node; the caller has found it new or changed. */
    public static void updateKeyHash(int hash, Composer composer, int value, Object setter) {
        composer.setNodeValue(value, setter);
    }
}
