/*
 * Returns the smaller of value and maximum; for example, 5f capped at 3f gives 3f.
 */
package app.core;

/** Kotlin's coerceAtMost for floats. */
public final class RangeOps {
    private RangeOps() {
    }

    public static float coerceAtMost(float value, float maximum) {
        return kotlin.ranges.RangesKt.coerceAtMost(value, maximum);
    }
}
