/*
 * Interface for running work after a delay: scheduleWithDelay returns a DisposableHandle for a
 * Runnable, and post takes a CancellableContinuation instead.
 */
package app.core;

import kotlinx.coroutines.DisposableHandle;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CancellableContinuation;

public interface Scheduler {
   DisposableHandle scheduleWithDelay(long delayMillis, Runnable block, CoroutineContext context);

   void post(long delayMillis, CancellableContinuation continuation);
}
