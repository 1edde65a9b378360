package app.core;

import kotlin.ranges.RangesKt;

/**
 * Range functions of kotlin.ranges under the names the callers use, and the packing of a text
 * range. The other names of these functions extend this class.
 */
public class RangeUtils {
    RangeUtils() {
    }

    public static float clamp(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static float coerceIn(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static int clamp(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /** A text range as one long: start in the high 32 bits, end in the low 32 bits. */
    public static long pack(int start, int end) {
        return ((long) start << 32) | (end & 0xFFFFFFFFL);
    }
}
