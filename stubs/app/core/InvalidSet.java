// Stand-in for androidx.compose.runtime.snapshots.SnapshotIdSet: an immutable set of snapshot ids.
package app.core;

import java.util.Arrays;

/**
 * Bit n of lowerSet stands for id lowerBound + n and bit n of upperSet for id lowerBound + 64 + n;
 * ids below lowerBound are kept in belowBound, sorted ascending, or it is null when there are none.
 * Snapshot reads these fields to find the lowest id.
 */
public final class InvalidSet {
    public static final InvalidSet EMPTY = new InvalidSet(0L, 0L, 0, null);

    public final long upperSet;
    public final long lowerSet;
    public final int lowerBound;
    public final int[] belowBound;

    public InvalidSet(long upperSet, long lowerSet, int lowerBound, int[] belowBound) {
        this.upperSet = upperSet;
        this.lowerSet = lowerSet;
        this.lowerBound = lowerBound;
        this.belowBound = belowBound;
    }

    /** This set less id; the same set when id is not in it. */
    public InvalidSet clear(int id) {
        // Subtracts as longs, so an id far below lowerBound cannot wrap round into the bit range.
        long offset = (long) id - lowerBound;
        if (offset >= 0 && offset < 64) {
            long mask = 1L << offset;
            if ((lowerSet & mask) != 0L) {
                return new InvalidSet(upperSet, lowerSet & ~mask, lowerBound, belowBound);
            }
        } else if (offset >= 64 && offset < 128) {
            long mask = 1L << (offset - 64);
            if ((upperSet & mask) != 0L) {
                return new InvalidSet(upperSet & ~mask, lowerSet, lowerBound, belowBound);
            }
        } else if (offset < 0 && belowBound != null) {
            int at = Arrays.binarySearch(belowBound, id);
            if (at >= 0) {
                int left = belowBound.length - 1;
                if (left == 0) {
                    return new InvalidSet(upperSet, lowerSet, lowerBound, null);
                }
                int[] rest = new int[left];
                System.arraycopy(belowBound, 0, rest, 0, at);
                System.arraycopy(belowBound, at + 1, rest, at, left - at);
                return new InvalidSet(upperSet, lowerSet, lowerBound, rest);
            }
        }
        return this;
    }
}
