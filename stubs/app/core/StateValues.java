// Stand-in for an R8 outline reading a Boolean snapshot state.
package app.core;

public final class StateValues {
    private StateValues() {
    }

    public static boolean isTrue(androidx.compose.runtime.State<?> state) {
        return (Boolean) state.getValue();
    }
}
