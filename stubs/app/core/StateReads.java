// Stand-in for an R8 outline reading an Int snapshot state.
package app.core;

public final class StateReads {
    private StateReads() {
    }

    public static int intValue(androidx.compose.runtime.State<?> state) {
        return ((Number) state.getValue()).intValue();
    }
}
