// Stand-in for androidx.collection's ScatterMap internals: sizing and control-byte upkeep of open-addressing tables.
package app.core;

public final class TableMath {
    /** Control bytes of a table without slots: the sentinel (255) at index 0, every other byte empty (128). */
    public static final long[] emptyControl = {0x80808080808080FFL, -1L};

    private static final long ALL_MSB = 0x8080808080808080L;
    private static final long ALL_LSB = 0x0101010101010101L;

    private TableMath() {
    }

    /** The capacity that holds the given number of entries within the load factor of 7/8. */
    public static int capacityFor(int entries) {
        return entries == 7 ? 8 : entries + (entries - 1) / 7;
    }

    /** The next value of the form 2^n - 1 at or above the given capacity; 0 for 0 and below. */
    public static int roundUp(int capacity) {
        return capacity > 0 ? (int) (0xFFFFFFFFL >>> Integer.numberOfLeadingZeros(capacity)) : 0;
    }

    /** How many entries a table of the given capacity takes before it must grow (7/8 of it). */
    public static int maxLoad(int capacity) {
        return capacity == 7 ? 6 : capacity - capacity / 8;
    }

    /** The capacity after a grow: 6 for an empty table, else twice plus one. */
    public static int grow(int capacity) {
        return capacity == 0 ? 6 : capacity * 2 + 1;
    }

    /**
     * Prepares an in-place rehash: deleted bytes (254) become empty (128) and full bytes become
     * deleted, so every live entry is marked as still to place. The sentinel at index capacity
     * and the copy of the first seven control bytes in the last word are restored afterwards.
     */
    public static void fillControl(long[] control, int capacity) {
        int end = (capacity + 7) >> 3;
        for (int i = 0; i < end; i++) {
            long msb = control[i] & ALL_MSB;
            control[i] = (~msb + (msb >>> 7)) & ~ALL_LSB;
        }
        int sentinelShift = (capacity & 7) << 3;
        int sentinelWord = capacity >> 3;
        control[sentinelWord] = (control[sentinelWord] & ~(255L << sentinelShift)) | (255L << sentinelShift);
        control[control.length - 1] = (control[0] & 0x00FFFFFFFFFFFFFFL) | 0x8000000000000000L;
    }

    /** The first empty slot (128) from start up to end, or -1 when there is none. */
    public static int findFree(long[] control, int start, int end) {
        for (int i = start; i < end; i++) {
            if (((control[i >> 3] >> ((i & 7) << 3)) & 0xFFL) == 128L) {
                return i;
            }
        }
        return -1;
    }
}
