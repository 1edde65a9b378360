// Stand-in for androidx.compose.foundation.gestures.ScrollableState.
package app.core;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

public final class Scrollable {
    /** Held by one scroll at a time, so scrolls do not interleave. */
    public final Mutex scrollLock = MutexKt.Mutex(false);
    private final Function1<Float, Float> onDelta;

    /** onDelta moves the content by a delta in pixels and returns the part it used. */
    public Scrollable(Function1<Float, Float> onDelta) {
        this.onDelta = onDelta;
    }

    /** Moves the content by delta at once; returns the part used. */
    public float dispatchRawDelta(float delta) {
        return onDelta.invoke(delta);
    }
}
