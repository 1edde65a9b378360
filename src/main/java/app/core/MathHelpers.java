/*
 * Passes a float to Kotlin's roundToInt for Java callers.
 */
package app.core;

/** Kotlin's roundToInt. */
public final class MathHelpers {
    private MathHelpers() {
    }

    public static int roundToInt(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }
}
