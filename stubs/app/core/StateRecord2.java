// Stand-in for androidx.compose.runtime.snapshots.StateRecord: one version of a state object's value, chained to the older ones.
package app.core;

public abstract class StateRecord2 {
    /** Id of the snapshot this record was written in. */
    public long snapshotId;
    /** The next, older record of the same state object, or null. */
    public StateRecord2 next;

    /** Copies the value of another record of the same state object into this one. */
    public abstract void assign(StateRecord2 value);

    /** A new, empty record of the same kind. */
    public abstract StateRecord2 create();
}
