/*
 * Enforces a transmit time limit: beeps a warning before it, then stops transmission if still
 * active when it expires.
 */
package app.core

import android.media.ToneGenerator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class TimeoutToneNotifier(
    private val seconds: Int,
    private val owner: RadioSession
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // For seconds = 30 this waits 20 s, beeps, then waits the remaining 10 s; limits of 10 or
        // less beep at once.
        var preWait = (seconds - 10).coerceAtLeast(0)
        delay(preWait * 1000L)
        if (owner.txActiveState.value == true) {
            owner.txPendingState.value = true
            try {
                val toneGen = ToneGenerator(3, 80)
                toneGen.startTone(28, 400)
                // Releasing on the owner's scope keeps the countdown from waiting.
                owner.scope.launch { delay(500L); toneGen.release() }
            } catch (e: Throwable) {
                Result.failure<Unit>(e)
            }
            val postWait = seconds - preWait
            delay(postWait * 1000L)
            if (owner.txActiveState.value == true) {
                AprsLogger.log("TX", "передача оборвана по TOT через $seconds с")
                owner.stopTransmit()
            }
        }
    }
}
