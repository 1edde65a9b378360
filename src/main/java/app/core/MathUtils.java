/*
 * Forwards float clamping and rounding to Kotlin's library functions; clamp and coerceIn make the
 * same call.
 */
package app.core;

import kotlin.ranges.RangesKt;

/** Kotlin's coerceIn and roundToInt on floats. */
public final class MathUtils {
    private MathUtils() {
    }

    /**
     * Values outside the range snap to its nearer end, so clamp(5, 0, 1) gives 1.
     */
    public static float clamp(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static float coerceIn(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static int roundToInt(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }
}
