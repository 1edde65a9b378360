// Stand-in for kotlinx.coroutines' DefaultDelay: the shared scheduler that runs delays on the coroutine default executor.
package app.core;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.DefaultExecutor;
import kotlinx.coroutines.DisposableHandle;

public final class DefaultDelay implements Scheduler {
    /** The one shared instance. */
    public static final DefaultDelay instance = new DefaultDelay();

    private DefaultDelay() {
    }

    @Override
    public DisposableHandle scheduleWithDelay(long delayMillis, Runnable block, CoroutineContext context) {
        return DefaultExecutor.INSTANCE.invokeOnTimeout(delayMillis, block, context);
    }

    @Override
    public void post(long delayMillis, CancellableContinuation continuation) {
        DefaultExecutor.INSTANCE.scheduleResumeAfterDelay(delayMillis, continuation);
    }
}
