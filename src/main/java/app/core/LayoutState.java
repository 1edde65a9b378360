/*
 * Five layout phases: measuring and laying out, each plain or lookahead, plus idle.
 */
package app.core;

public enum LayoutState {
    Measuring,
    LookaheadMeasuring,
    LayingOut,
    LookaheadLayingOut,
    Idle
}
