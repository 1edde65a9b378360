package app.core;

/** Kotlin's mapCapacity: a hash table size that holds the expected count without growing. */
public final class SetUtils {
    private SetUtils() {
    }

    public static int mapCapacity(int expectedSize) {
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        return expectedSize < (1 << 30) ? (int) (expectedSize / 0.75F + 1.0F) : Integer.MAX_VALUE;
    }
}
