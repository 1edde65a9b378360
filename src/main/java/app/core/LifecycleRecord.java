package app.core;

/**
 * Per-observer counters keyed by id; the state local in the constructor is not stored.
 */
public final class LifecycleRecord {

    public final StateObserver observer;
    public final int id;

    public int changeCount;
    public int addedCount;
    public int removedCount;
    public int pendingCount;

    public LifecycleRecord(int i, StateObserver observer) {
        this.id = i;
        this.observer = observer;
        LifecycleState state = LifecycleState.RESUMED;
    }
}
