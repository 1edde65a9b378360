// Stand-in for androidx.compose.runtime.snapshots.SnapshotKt: a state object's records as snapshots read and write them.
package app.core;

/**
 * The runtime keeps one global version of state, so a state object's first record is the one to
 * read and write, under any snapshot. What this adds is observation: a read in composition records
 * its restart scope on the state's first record, and a write invalidates those scopes, as
 * SnapshotMutableState does (both through Recomposer).
 */
public final class SnapshotOps {
    /** The global snapshot lock, the one that guards SnapshotGlobals. */
    public static final Object lock = SnapshotGlobals.lock;

    /** The snapshot current on this thread; it stays empty while no snapshot is made current. */
    public static final ServerRepository threadSnapshot = SnapshotGlobals.current;

    private SnapshotOps() {
    }

    /** The record to read, with the read recorded for the scope now composing. */
    public static StateRecord2 readable(StateRecord2 record, ModifiedObjects state) {
        Recomposer.read(state.firstRecord().readers);
        return record;
    }

    /** The record to read, without recording the read. */
    public static StateRecord2 current(StateRecord2 record) {
        return record;
    }

    /** The record a write goes to: the same one, as there is no other version to copy it into. */
    public static StateRecord2 writable(StateRecord2 record, ModifiedObjects state, Snapshot snapshot) {
        return record;
    }

    /** The snapshot made current on this thread, or null: the runtime has no global snapshot object. */
    public static Snapshot currentSnapshot() {
        return (Snapshot) threadSnapshot.get();
    }

    /** Invalidates the scopes that read state. The snapshot has nothing to count or observe here. */
    public static void notifyWrite(Snapshot snapshot, ModifiedObjects state) {
        Recomposer.changed(state.firstRecord().readers, state);
    }
}
