package app.core;

/**
 * One step of a data-class hashCode: adds the hash of a field to the running hash, then multiplies.
 * Primitive steps take (value, hash, multiplier), object steps take (hash, multiplier, value).
 * The other names of these steps extend this class.
 */
public class HashUtils {
    HashUtils() {
    }

    public static int combine(int value, int hash, int multiplier) {
        return (Integer.hashCode(value) + hash) * multiplier;
    }

    public static int combine(int hash, int multiplier, Object value) {
        return (value.hashCode() + hash) * multiplier;
    }

    public static int mixInt(int value, int hash, int multiplier) {
        return combine(value, hash, multiplier);
    }

    public static int intStep(int value, int hash, int multiplier) {
        return combine(value, hash, multiplier);
    }

    public static int accumulate(int value, int hash, int multiplier) {
        return combine(value, hash, multiplier);
    }

    public static int accumulate(int hash, int multiplier, Object value) {
        return combine(hash, multiplier, value);
    }

    public static int mixString(int hash, int multiplier, Object value) {
        return combine(hash, multiplier, value);
    }

    public static int mix(float value, int hash, int multiplier) {
        return (Float.hashCode(value) + hash) * multiplier;
    }

    public static int floatStep(float value, int hash, int multiplier) {
        return mix(value, hash, multiplier);
    }
}
