/*
 * Rounds a float to the nearest int via Kotlin's roundToInt.
 */
package app.core;

/** Kotlin's Float.roundToInt. */
public final class NumberUtils {
    private NumberUtils() {
    }

    public static int roundToInt(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }
}
