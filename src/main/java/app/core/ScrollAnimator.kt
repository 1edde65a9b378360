package app.core

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.unit.Velocity

/**
 * Завершение жеста: скорость [duration] обнуляется по поперечной оси и
 * передаётся во fling [ScrollStep] — через `controller`, если он есть и
 * список может прокручиваться хотя бы в одну сторону, иначе напрямую.
 */
internal class ScrollAnimator(
    private val animator: ScrollHost,
    private val duration: Velocity,
) {
    suspend fun run() {
        val samples = animator.settleSamples
        val dpPerItem =
            when (samples.orientation == Orientation.Horizontal) {
                true -> duration.copy(y = 0.0f)
                false -> duration.copy(x = 0.0f)
            }

        var matched = ScrollStep(samples)
        val recursive = samples.controller
        // When the list cannot move in either direction, the controller is bypassed and the fling
        // runs directly.
        if (recursive != null && (samples.scrollState.canScrollForward || samples.scrollState.canScrollBackward)) {
            recursive.applyToFling(dpPerItem, matched)
        } else {
            matched(dpPerItem)
        }
    }
}
