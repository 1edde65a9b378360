// Stand-in for the globals of androidx.compose.runtime.snapshots.SnapshotKt: the current snapshot per thread, the global lock, the open ids and the pinned ids.
package app.core;

import java.util.Arrays;

public final class SnapshotGlobals {
    /** The snapshot made current on each thread; SnapshotOps.threadSnapshot is the same holder. */
    public static final ServerRepository current = new ServerRepository();

    /** The global snapshot lock; openIds and pins change only under it. */
    public static final Object lock = new Object();

    /** Ids of the snapshots still open. */
    public static InvalidSet openIds = InvalidSet.EMPTY;

    /** Ids that snapshots pin while they are open. */
    public static final PinTable pins = new PinTable();

    private SnapshotGlobals() {
    }

    /** Frees a handle that pins.add gave. Takes the lock itself, so a caller need not hold it. */
    public static void releasePin(int handle) {
        synchronized (lock) {
            pins.remove(handle);
        }
    }

    /**
     * Pinned ids under handles. A released handle goes on a free list and is handed out again, so
     * the table grows only with the number of pins held at once. Guarded by SnapshotGlobals.lock.
     */
    public static final class PinTable {
        private static final int END = -1;

        private int[] ids = new int[16];
        /** For a free handle, the next free one (END at the end). */
        private int[] nextFree = new int[16];
        private int used;
        private int firstFree = END;

        PinTable() {
        }

        /** Pins id and returns the handle that releases it. */
        public int add(int id) {
            int handle;
            if (firstFree != END) {
                handle = firstFree;
                firstFree = nextFree[handle];
            } else {
                if (used == ids.length) {
                    ids = Arrays.copyOf(ids, used * 2);
                    nextFree = Arrays.copyOf(nextFree, used * 2);
                }
                handle = used++;
            }
            ids[handle] = id;
            return handle;
        }

        void remove(int handle) {
            ids[handle] = 0;
            nextFree[handle] = firstFree;
            firstFree = handle;
        }
    }
}
