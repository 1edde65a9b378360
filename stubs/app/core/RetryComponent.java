// Stand-in for the push SDK's retry policy base: which errors are retried, with delays from the back-off.
package app.core;

public abstract class RetryComponent {
    public final BackOff backOff;

    protected RetryComponent(BackOff backOff) {
        this.backOff = backOff;
    }

    public abstract Logger2 getLogger();

    public abstract boolean isRetryableError(Throwable error);
}
