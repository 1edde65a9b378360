// Stand-in for R8 outlines of androidx.compose.runtime.Updater (the key-hash write) and of a data-class hashCode step.
package app.core;

public final class InlineHelpers {
    private InlineHelpers() {
    }

    /** Writes hash to the current node; the caller has found it new or changed. */
    public static void updateKeyHash(int hash, Composer composer, int value, Object setter) {
        composer.setNodeValue(value, setter);
    }

    /** One step of a data-class hashCode over a float field: adds its hash, then multiplies. */
    public static int hashStep(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }
}
