// Stand-in for androidx.compose.runtime.snapshots.StateObject: a state object as snapshots see it, through its chain of records.
package app.core;

public interface ModifiedObjects {
    /** The head of the object's record chain. */
    StateRecord2 firstRecord();

    void setFirstRecord(StateRecord2 record);
}
