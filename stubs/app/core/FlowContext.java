// Stand-in for androidx.compose.foundation.gestures.ScrollingLogic.
package app.core;

public final class FlowContext {
    /** The scroll scope the logic scrolls in. */
    public Object scope;
    /** The nested-scroll source of the current scroll (1 is a user input). */
    public int source;

    /**
     * Scrolls by delta (a packed Offset) and returns the part consumed. Nothing is laid out here,
     * so there is no content to move and nothing of the delta is consumed.
     */
    public static long scrollBy(FlowContext logic, Object scope, long delta, int source) {
        return 0L;
    }
}
