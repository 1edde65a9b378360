// Stand-in for kotlinx.coroutines.sync.MutexImpl: a lock that records which owner holds it.
package app.core;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class OwnerLock {
    /** The current holder, or null while the lock is free. */
    public volatile Object owner;

    /** Atomic access to {@link #owner}. */
    public static final AtomicReferenceFieldUpdater OWNER =
            AtomicReferenceFieldUpdater.newUpdater(OwnerLock.class, Object.class, "owner");

    /** Releases the lock; a non-null owner must be the one that holds it. */
    public void unlock(Object owner) {
        Object holder = this.owner;
        if (holder == null) {
            throw new IllegalStateException("This mutex is not locked");
        }
        if (owner != null && holder != owner) {
            throw new IllegalStateException("This mutex is locked by " + holder + ", but " + owner + " is expected");
        }
        OWNER.compareAndSet(this, holder, null);
    }
}
