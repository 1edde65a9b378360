// Stand-in for androidx.compose.runtime.IntState: an int-valued state.
package app.core;

public interface IntStateHolder {
    int getIntValue();

    default int intValue() {
        return getIntValue();
    }
}
