// Stand-in for the UI toolkit internal the callers use as: scroll logic target of nested-scroll connection (ScrollingLogic).
package app.core;

import kotlin.jvm.functions.Function1;

public final class Ud0 {
    /** The scrollable state that takes the deltas. */
    public final ScrollDeltaState a_4;
    /** Whether the content scrolls along y rather than x. */
    public final boolean vertical;
    /** Whether deltas run against the axis. */
    public final boolean reverse;
    /** The fling behaviour: takes a velocity along the axis and returns the part it did not use. */
    public final Function1<Float, Float> fling;

    public Ud0(ScrollDeltaState scrollable, boolean vertical, boolean reverse, Function1<Float, Float> fling) {
        this.a_4 = scrollable;
        this.vertical = vertical;
        this.reverse = reverse;
        this.fling = fling;
    }

    /** Offset.toFloat(): the component of a packed offset along the axis. */
    public float f(long offset) {
        return vertical ? Ns0.y(offset) : Ns0.x(offset);
    }

    /** Float.reverseIfNeeded(). */
    public float c(float value) {
        return reverse ? -value : value;
    }

    /** Float.toOffset(): a packed offset of value along the axis, 0 across it. */
    public long g(float value) {
        return vertical ? Ns0.pack(0f, value) : Ns0.pack(value, 0f);
    }

    /** doFlingAnimation: flings with the axis part of the packed velocity; returns the velocity left over. */
    public Ns0 b(long velocity) {
        float left = c(fling.invoke(c(f(velocity))));
        return new Ns0(vertical ? Ns0.pack(0f, left) : Ns0.pack(left, 0f));
    }
}
