package app.core;

import kotlin.ranges.RangesKt;

/** Kotlin's float coercions under their short names: n = coerceAtMost, q = coerceIn. */
public final class FloatRanges {
    private FloatRanges() {
    }

    public static float n(float value, float max) {
        return RangesKt.coerceAtMost(value, max);
    }

    public static float q(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }
}
