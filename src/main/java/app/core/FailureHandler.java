/*
 * Listener that also receives a Throwable through onError.
 */
package app.core;

public interface FailureHandler extends Listener {
    void onError(Throwable error);
}
