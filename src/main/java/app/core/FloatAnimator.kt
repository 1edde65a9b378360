/*
 * Runs a suspending loop that awaits frames while value's magnitude is at least 0.01, invoking the
 * callback after each frame, then awaits one more frame if value is still nonzero; only one run
 * may be active at a time.
 */
package app.core

import kotlin.coroutines.coroutineContext
import kotlin.math.abs

/**
 * Animates [value] back to zero, one frame step at a time.
 */
class FloatAnimator(composer: BuildableSpec) {

    var value: Float = 0.0f
    var velocity: AnimationValue = ZERO
    var lastTimestamp: Long = Long.MIN_VALUE
    var isAnimating: Boolean = false
    val scope: AnimationScope = composer.build(AnimationKey.INSTANCE)

    companion object {
        val ZERO: AnimationValue = AnimationValue(0.0f)
    }

    suspend operator fun invoke(target: ValueCallback, callback: ValueProvider) {
        if (isAnimating) {
            throw IllegalStateException("animateToZero called while previous animation is running")
        }
        // Speed factor read from the coroutine context, defaulting to 1 when absent; a factor of 0
        // ends the loop after a single frame.
        val current = coroutineContext[ContextKeys.SPEED_SCALE]?.factor() ?: 1.0f
        isAnimating = true
        try {
            while (abs(value) >= 0.01f) {
                FrameNanos.awaitFrame(AnimationStep(this, current, target))
                callback.invoke()
                if (current == 0.0f) break
            }
            if (abs(value) != 0.0f) {
                FrameNanos.awaitFrame(DelayedAction(this, 16, target))
                callback.invoke()
            }
        } finally {
            // This reset also runs on cancellation or exception, so a later call is not rejected
            // as overlapping.
            lastTimestamp = Long.MIN_VALUE
            velocity = ZERO
            isAnimating = false
        }
    }
}
