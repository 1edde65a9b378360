/*
 * Pairs an integer id with a lifecycle event observer and keeps four public int counters that
 * start at zero and are never updated in this class.
 */
package app.core;

import androidx.lifecycle.LifecycleEventObserver;

import androidx.lifecycle.Lifecycle;

public final class LifecycleRecord {

    public final LifecycleEventObserver observer;
    public final int id;

    public int changeCount;
    public int addedCount;
    public int removedCount;
    public int pendingCount;

    public LifecycleRecord(int i, LifecycleEventObserver observer) {
        this.id = i;
        this.observer = observer;
        Lifecycle.State state = Lifecycle.State.RESUMED;
    }
}
