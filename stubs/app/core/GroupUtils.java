// Stand-in for androidx.compose.runtime.Updater, as an R8-merged helper the callers name GroupUtils.
package app.core;

public final class GroupUtils {
    private GroupUtils() {
    }

    /** The write of a key hash the caller found new or changed. */
    public static void syncInsertKey(int hash, Composer composer, int value, Object setter) {
        composer.setNodeValue(value, setter);
    }
}
