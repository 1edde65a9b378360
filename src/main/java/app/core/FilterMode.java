/*
 * Wraps an int code as a value type whose equality, hash and text all come from that code alone.
 * Codes 0 to 3 print as None, All, Weight and Style, and any other code prints as Invalid.
 */
package app.core;

public final class FilterMode {
    public final int value;

    public FilterMode(int value) {
        this.value = value;
    }

    public static final boolean valueEquals(int i, int i2) {
        return i == i2;
    }

    public static String nameOf(int i) {
        // For example, nameOf(2) gives Weight and nameOf(7) gives Invalid.
        return valueEquals(i, 0) ? "None" : valueEquals(i, 1) ? "All" : valueEquals(i, 2) ? "Weight" : valueEquals(i, 3) ? "Style" : "Invalid";
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof FilterMode) && this.value == ((FilterMode) obj).value;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return nameOf(this.value);
    }
}
