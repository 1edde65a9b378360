// Stand-in for the class the callers name for several toolkit pieces: androidx.compose.runtime's updateChangedFlags (under each name the callers use: the changed flags a restart passes on), the base of modifier-local maps, and Flow.firstOrNull.
package app.core;

public abstract class FlowUtils {
    protected FlowUtils() {}

    /** Whether this modifier-local map holds a value for the key (subclasses are the maps). */
    public abstract boolean contains(ClickHolder key);

    /** The value this modifier-local map holds for the key. */
    public abstract Object get(ClickHolder key);

    public static int updateChangedFlags(int flags) {
        return ChangedFlags.update(flags);
    }

    public static int withChangedFlags(int flags) {
        return updateChangedFlags(flags);
    }

    /**
     * Flow.firstOrNull: the first value the flow emits, or null when it ends without one. The
     * library call keeps its own frame, so a HostsContinuation is never handed back here.
     */
    public static Object execute(kotlinx.coroutines.flow.Flow flow, kotlin.coroutines.Continuation completion) {
        return kotlinx.coroutines.flow.FlowKt.firstOrNull(flow, completion);
    }
}
