/*
 * Cancellation exception for timeouts that names the wait time in its message, such as 500 ms.
 */
package app.core;

import java.util.concurrent.CancellationException;

public final class TimeoutCancellationException2 extends CancellationException {
    public TimeoutCancellationException2(long timeMillis) {
        super("Timed out waiting for " + timeMillis + " ms");
    }

    @Override
    public final Throwable fillInStackTrace() {
        // Uses a shared empty stack trace instead of walking the stack, which keeps construction
        // cheap.
        setStackTrace(SharedStackTrace.emptyStackTrace);
        return this;
    }
}
