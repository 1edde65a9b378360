/*
 * Carries the throwable that made a future fail; FAILURE is one shared instance whose cause has a
 * fixed message.
 */
package app.core;

public final class FailedFutureResult {
    public static final FailedFutureResult FAILURE = new FailedFutureResult(new FailureThrowable("Failure occurred while trying to finish a future."));
    public final Throwable cause;

    public FailedFutureResult(Throwable cause) {
        boolean causesEnabled = FutureSupport.causesEnabled;
        // rejects a null cause
        cause.getClass();
        this.cause = cause;
    }
}
