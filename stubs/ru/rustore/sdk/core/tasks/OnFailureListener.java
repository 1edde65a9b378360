// Stand-in for RuStore SDK core's OnFailureListener: told the error of a failed Task.
package ru.rustore.sdk.core.tasks;

public interface OnFailureListener {
    void onFailure(Throwable error);
}
