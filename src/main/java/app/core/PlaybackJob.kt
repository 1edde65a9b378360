/*
 * Runs one timed test in one of two modes. Echo mode transmits, and local mode routes the
 * microphone only to the level meter. It counts the remaining seconds into radio.state, then
 * publishes averaged progress and a done percent. After that, echo mode waits for a reply frame
 * and local mode plays the stored chunks back. The finally block clears sessionJob and, unless
 * DONE was reached, stops audio and resets the state.
 */
package app.core

import android.os.SystemClock
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull

internal class PlaybackJob(
	private val echoMode: Boolean,
	private val radio: RadioSession,
	private val echoSeconds: Int,
	private val count: Ref.IntRef,
	private val progress: Ref.DoubleRef,
	private val total: Ref.IntRef,
	private val done: Ref.IntRef,
	private val chunks: ArrayList<ShortArray>,
) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) {
		var ownedInput = false
		try {
			if (echoMode) {
				val wasOn = radio.ioEnabled
				val slot = radio.defaultSlot
				// Slot 9990's output is switched off before transmit starts, then the default slot
				// gets back the on-state it had before.
				radio.setOutputState(9990, false)
				radio.startTransmit(true)
				radio.setOutputState(slot, wasOn)
			} else {
				// Local check: the microphone goes to the meter only, nothing is sent.
				radio.audioRouter.startCapture { pcm: ShortArray -> radio.showTxLevel(pcm) }
			}
			var rem = this.echoSeconds
			// Counts down once per second, so with echoSeconds 3 it publishes 3, 2, 1, and a value
			// of zero or less skips the wait.
			while (rem > 0) {
				val state = this.radio.state
				state.value = state.value.copy(remaining = rem)
				rem--
				delay(1000L)
			}
			if (this.echoMode) {
				this.radio.stopTransmit()
			} else {
				this.radio.audioRouter.stopCapture()
			}
			val sent = this.count.element
			// Progress is the average per sent item, and done is a whole percent: 3 of 4 gives 300
			// / 4 = 75.
			val progPct = if (sent > 0)
				(this.progress.element / sent).toInt() else 0
			val tot = this.total.element
			val donePct = if (tot > 0)
				(this.done.element * 100 / tot).toInt() else 0
			var state = this.radio.state
			state.value = state.value.copy(
				remaining = 0,
				progress = progPct,
				percent = donePct
			)
			if (this.echoMode) {
				state = this.radio.state
				state.value = state.value.copy(status = PlaybackStatus.WAIT_ECHO)
				val heard = withTimeoutOrNull(12000L) {
					// The parrot answers from 9990.
					radio.lastFrameFlow.first { it != null && it.id == 9990 }
				} != null
				if (heard) {
					state = this.radio.state
					state.value = state.value.copy(status = PlaybackStatus.ECHO, echoHeard = true)
					// After a reply, waits for the frame flow to turn null, for at most
					// echoSeconds plus 8 s, such as 13 s for 5.
					withTimeoutOrNull(this.echoSeconds * 1000L + 8000) {
						radio.lastFrameFlow.first { it == null }
					}
				}
				state = this.radio.state
				state.value = state.value.copy(status = PlaybackStatus.DONE, echoHeard = heard)
			} else {
				state = this.radio.state
				state.value = state.value.copy(status = PlaybackStatus.PLAYBACK)
				// Output is closed afterwards only if this job opened it and no link is up or on its way up.
				ownedInput = this.radio.audioRouter.audioTrack == null
				if (ownedInput) {
					this.radio.audioRouter.startPlayback()
				}
				val startTs = SystemClock.elapsedRealtime()
				var i = 0
				for (pcm in this.chunks) {
					this.radio.audioRouter.processFrame(pcm)
					// Frames are paced 20 ms apart but run 200 ms early, so chunks 0 to 10 go out
					// at once and later ones wait.
					val dueAt = startTs + i * 20L - 200
					val waitMs = dueAt - SystemClock.elapsedRealtime()
					if (waitMs > 0) {
						delay(waitMs)
					}
					i++
				}
				delay(600L)
				if (ownedInput && !linkEngaged(radio.connectionState.value)) {
					this.radio.audioRouter.stopPlayback()
				}
				val stopState = this.radio.state
				stopState.value = stopState.value.copy(status = PlaybackStatus.DONE)
			}
		} finally {
			radio.sessionJob = null
			// Not DONE means the job failed or was cancelled mid-run, so audio is stopped with
			// errors swallowed and the state is reset.
			if (radio.state.value.status != PlaybackStatus.DONE) {
				runCatching {
					if (echoMode) radio.stopTransmit() else radio.audioRouter.stopCapture()
					if (ownedInput && !linkEngaged(radio.connectionState.value)) radio.audioRouter.stopPlayback()
				}
				radio.state.value = PlaybackState()
			}
		}
	}
}
