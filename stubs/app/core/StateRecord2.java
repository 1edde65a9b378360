// Stand-in for androidx.compose.runtime.snapshots.StateRecord: one version of a state object's value.
package app.core;

public abstract class StateRecord2 {
    /** Copies the value of another record of the same state object into this one. */
    public abstract void assign(StateRecord2 value);

    /** A new, empty record of the same kind. */
    public abstract StateRecord2 create();
}
