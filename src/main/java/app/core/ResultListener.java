/*
 * Callback interface through which a FloatPoint result is delivered to onResult.
 */
package app.core;

public interface ResultListener {
    void onResult(FloatPoint point);
}
