/*
 * Abstract base for a snapshot that owns an id, a set of invalid ids and a pin slot in
 * SnapshotGlobals. Construction pins an id under the global lock. dispose later clears the id from
 * the open set and returns the pin under the same lock. popNested and unregister swap the snapshot
 * held in SnapshotGlobals.current.
 */
package app.core;

public abstract class Snapshot {
    public int id;
    public boolean applied;
    /**
     * Pin slot taken from SnapshotGlobals.pins, or -1 when none is held.
     */
    public int index;
    public InvalidSet invalid;

    public static void unregister(Snapshot snapshot) {
        ServerRepository serverRepository = SnapshotGlobals.current;
        serverRepository.set(snapshot);
    }

    public abstract void apply();

    public final void dispose() {
        synchronized (SnapshotGlobals.lock) {
            updateInvalidSet();
            releaseId();
        }
    }

    public abstract void enter();

    public abstract void leave();

    public abstract void validate();

    public abstract void recordModified(ModifiedObjects modifiedObjects);

    public void updateInvalidSet() {
        SnapshotGlobals.openIds = SnapshotGlobals.openIds.clear(getId());
    }

    public int getId() {
        return this.id;
    }

    public InvalidSet getInvalid() {
        return this.invalid;
    }

    public int getWriteCount() {
        return 0;
    }

    public abstract ValueCallback getReadObserver();

    public abstract boolean isReadOnly();

    public abstract ValueCallback getWriteObserver();

    /**
     * Installs this snapshot as current and returns the one that was current before.
     */
    public final Snapshot popNested() {
        Snapshot snapshot;
        ServerRepository serverRepository = SnapshotGlobals.current;
        snapshot = (Snapshot) serverRepository.get();
        serverRepository.set(this);
        return snapshot;
    }

    /**
     * Setting the index to -1 makes a second release do nothing.
     */
    public void releaseId() {
        if (this.index >= 0) {
            SnapshotGlobals.releasePin(this.index);
            this.index = -1;
        }
    }

    public void setId(int i) {
        this.id = i;
    }

    public void setInvalid(InvalidSet invalidSet) {
        this.invalid = invalidSet;
    }

    /**
     * Writes to the count are rejected here, and getWriteCount reports 0.
     */
    public void setWriteCount(int i) {
        throw new IllegalStateException("Updating write count is not supported for this snapshot");
    }

    public abstract Snapshot takeNestedSnapshot(ValueCallback valueCallback);

    public Snapshot(int i, InvalidSet invalidSet) {
        this.invalid = invalidSet;
        this.id = i;
        int pinIndex;
        // Id 0 takes no pin and gets index -1.
        if (i != 0) {
            InvalidSet invalid = getInvalid();
            ServerRepository serverRepository = SnapshotGlobals.current;
            // Pin the lowest invalid id, or this snapshot's id when none is invalid.
            int[] belowBound = invalid.belowBound;
            if (belowBound != null) {
                i = belowBound[0];
            } else {
                long lowerSet = invalid.lowerSet;
                int lowerBound = invalid.lowerBound;
                // Bits in lowerSet count from lowerBound and bits in upperSet from lowerBound+64.
                // Example: lowerBound 100, lowerSet 0 and upperSet 0b1000 give 3 trailing zeros,
                // so 100+64+3=167 is pinned.
                if (lowerSet != 0L) {
                    i = Long.numberOfTrailingZeros(lowerSet) + lowerBound;
                } else {
                    long upperSet = invalid.upperSet;
                    if (upperSet != 0L) {
                        lowerBound += 64;
                        i = Long.numberOfTrailingZeros(upperSet) + lowerBound;
                    }
                }
            }
            synchronized (SnapshotGlobals.lock) {
                pinIndex = SnapshotGlobals.pins.add(i);
            }
        } else {
            pinIndex = -1;
        }
        this.index = pinIndex;
    }
}
