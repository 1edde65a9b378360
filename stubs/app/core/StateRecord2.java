// Stand-in for androidx.compose.runtime.snapshots.StateRecord: one version of a state object's value.
package app.core;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

public abstract class StateRecord2 {
    /** The snapshot this record belongs to; the runtime keeps one version, so it stays 0 unless a caller sets it. */
    public int snapshotId;

    /** The next record of the same state object, or null at the end of the chain. */
    public StateRecord2 next;

    /**
     * The restart scopes that read the state object this record heads (SnapshotOps). The runtime
     * keeps one version, so a state object's first record lives as long as the object.
     */
    final Set<ObserverHandle> readers = Collections.newSetFromMap(new IdentityHashMap<>());

    /** Copies the value of another record of the same state object into this one. */
    public abstract void assign(StateRecord2 value);

    /** A new, empty record of the same kind. */
    public abstract StateRecord2 create();
}
