/*
 * Callback contract with three notifications: start, stop and cancel.
 */
package app.core;

public interface TaskListener
{
    void onStart();

    void onStop();

    void onCancel();
}
