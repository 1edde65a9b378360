package app.core;

/** Shared static steps: data-class hash mixing, the composer's key-hash write, string joins. */
public final class FloatUtils {
    private FloatUtils() {
    }

    /** Writes a key hash to the current node; called only when it is new or changed. */
    public static void applyKeyHash(int keyHash, Object composer, int value, Object setter) {
        ((Composer) composer).setNodeValue(value, setter);
    }

    public static void v(int keyHash, Object composer, int value, Object setter) {
        applyKeyHash(keyHash, composer, value, setter);
    }

    public static void reconcile(int keyHash, Object composer, int value, Object setter) {
        applyKeyHash(keyHash, composer, value, setter);
    }

    public static void updateCompositeKeyHash(int keyHash, Object composer, int value, Object setter) {
        applyKeyHash(keyHash, composer, value, setter);
    }

    public static String concat(String a, String b) {
        return a + b;
    }

    public static StringBuilder builderOf(String start) {
        return new StringBuilder(start);
    }

    /** (hash + value's hash) * multiplier: one step of a data-class hashCode. */
    public static int hashLong(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    public static int hashInt(int value, int hash, int multiplier) {
        return (hash + value) * multiplier;
    }

    public static int mix(int value, int hash, int multiplier) {
        return (hash + value) * multiplier;
    }

    public static int mixHash(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }
}
