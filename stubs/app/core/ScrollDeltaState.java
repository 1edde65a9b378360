// Stand-in for androidx.compose.foundation.gestures.ScrollableState as the scroll logic holds it: b = isScrollInProgress, e = dispatchRawDelta.
package app.core;

public interface ScrollDeltaState {
    /** isScrollInProgress: whether a scroll holds the state now. */
    boolean b();

    /** dispatchRawDelta(delta): moves the content by delta at once; returns the part used. */
    float e(float delta);
}
