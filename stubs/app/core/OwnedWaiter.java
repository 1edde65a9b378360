// Stand-in for kotlinx.coroutines.sync.MutexImpl.CancellableContinuationWithOwner: a coroutine waiting for the lock, with the owner it locks for.
package app.core;

import kotlinx.coroutines.CancellableContinuation;

public final class OwnedWaiter {
    public final CancellableContinuation cont;
    public final Object owner;

    public OwnedWaiter(CancellableContinuation cont, Object owner) {
        this.cont = cont;
        this.owner = owner;
    }
}
