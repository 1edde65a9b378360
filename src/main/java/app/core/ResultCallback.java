/*
 * A single-method listener that is handed one CallResult through onResult.
 */
package app.core;

public interface ResultCallback {
    void onResult(CallResult result);
}
