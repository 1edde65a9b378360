// Stand-in for the shared failure of androidx.concurrent.futures.AbstractResolvableFuture: a throwable without a stack trace.
package app.core;

public final class FailureThrowable extends Throwable {
    public FailureThrowable(String message) {
        super(message);
    }

    @Override
    public synchronized Throwable fillInStackTrace() {
        return this;
    }
}
