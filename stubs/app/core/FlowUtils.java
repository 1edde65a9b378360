// Stand-in for the R8-merged class that holds androidx.compose.runtime's updateChangedFlags (under each name the callers use): the changed flags a restart passes on.
package app.core;

public final class FlowUtils {
    private FlowUtils() {}

    public static int updateChangedFlags(int flags) {
        return ChangedFlags.update(flags);
    }

    public static int withChangedFlags(int flags) {
        return updateChangedFlags(flags);
    }

    public static int normalizeFlags(int flags) {
        return updateChangedFlags(flags);
    }
}
