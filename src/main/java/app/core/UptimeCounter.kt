package app.core

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/** Resets [counter] and, when [repeat] is set, increments it once a second. */
internal suspend fun UptimeCounter(repeat: Boolean, counter: MutableState<Int>) {
    // Reset happens on every start, even when no counting follows.
    counter.value = 0
    if (!repeat) return
    while (true) {
        // Loops until the coroutine is cancelled; delay is the cancellation point.
        delay(1000L)
        counter.value = counter.value + 1
    }
}
