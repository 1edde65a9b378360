/*
 * Adapts a ScheduledFuture to a coroutine DisposableHandle; disposing cancels the future, and
 * because cancel gets false a task already running is not interrupted.
 */
package app.core;

import java.util.concurrent.ScheduledFuture;
import kotlinx.coroutines.DisposableHandle;

public final class ScheduledFutureHandle implements DisposableHandle {
    public final ScheduledFuture future;

    public ScheduledFutureHandle(ScheduledFuture future) {
        this.future = future;
    }

    @Override
    public final void dispose() {
        this.future.cancel(false);
    }

    @Override
    public final String toString() {
        return "DisposableFutureHandle[" + this.future + "]";
    }
}
