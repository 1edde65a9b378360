package app.core

import android.os.SystemClock
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull

internal class PlaybackJob(
	private val echoMode: Boolean,
	private val radio: RadioSession,
	private val echoSeconds: Int,
	private val count: ResultSlot,
	private val progress: LongResultSlot,
	private val total: ResultSlot,
	private val done: ResultSlot,
	private val chunks: ArrayList<ShortArray>,
) {
	suspend fun run() {
		try {
			if (echoMode) {
				val wasOn = radio.ioEnabled
				val slot = radio.defaultSlot
				// Output state is forced off on slot 9990 while transmit starts, then the saved
				// slot and on/off state are put back.
				radio.setOutputState(9990, false)
				radio.startTransmit(true)
				radio.setOutputState(slot, wasOn)
			} else {
				radio.audioRouter.post(RouterAction(8, this.radio))
			}
			var rem = this.echoSeconds
			// Counts down once per second; for 3 seconds the state shows 3, 2, 1, then remaining
			// becomes 0 below.
			while (rem > 0) {
				val state = this.radio.state
				state.value = state.value.copy(remaining = rem)
				rem--
				delay(1000L)
			}
			if (this.echoMode) {
				this.radio.stopTransmit()
			} else {
				this.radio.audioRouter.stop()
			}
			this.radio.pendingJob = null
			val sent = this.count.value
			val progPct = if (sent > 0)
				(this.progress.value / sent).toInt() else 0
			val tot = this.total.value
			// Percent of done over total, e.g. 30 of 120 gives 25; a zero total gives 0 and avoids
			// division by zero.
			val donePct = if (tot > 0)
				(this.done.value * 100 / tot).toInt() else 0
			var state = this.radio.state
			state.value = state.value.copy(
				remaining = 0,
				progress = progPct,
				percent = donePct
			)
			if (this.echoMode) {
				state = this.radio.state
				state.value = state.value.copy(status = PlaybackStatus.WAIT_ECHO)
				// Waits at most 12 seconds for an echo; a null result means none was heard.
				val heard = withTimeoutOrNull(12000L) {
					radio.echoWait()
				} != null
				if (heard) {
					state = this.radio.state
					state.value = state.value.copy(status = PlaybackStatus.ECHO, echoHeard = true)
					// Playback is allowed the echo length plus 8 seconds, e.g. 5 seconds gives
					// 13000 ms.
					withTimeoutOrNull(this.echoSeconds * 1000L + 8000) {
						radio.playEcho()
					}
				}
				state = this.radio.state
				state.value = state.value.copy(status = PlaybackStatus.DONE, echoHeard = heard)
			} else {
				state = this.radio.state
				state.value = state.value.copy(status = PlaybackStatus.PLAYBACK)
				// Output is closed afterwards only if this job opened it.
				val ownedInput = !this.radio.audioRouter.outputOpen
				if (ownedInput) {
					this.radio.audioRouter.openOutput()
				}
				val startTs = SystemClock.elapsedRealtime()
				var i = 0
				for (pcm in this.chunks) {
					this.radio.audioRouter.write(pcm)
					// Chunks are paced 20 ms apart and kept 200 ms ahead of real time, so chunk 10
					// is due 0 ms after start.
					val dueAt = startTs + i * 20L - 200
					val waitMs = dueAt - SystemClock.elapsedRealtime()
					if (waitMs > 0) {
						delay(waitMs)
					}
					i++
				}
				delay(600L)
				if (ownedInput && radio.connection.state.value !is ConnectedState) {
					this.radio.audioRouter.closeOutput()
				}
				val stopState = this.radio.state
				stopState.value = stopState.value.copy(status = PlaybackStatus.DONE)
			}
		} finally {
			radio.pendingJob = null
			// Any exit before DONE, including cancellation, stops audio and resets the state;
			// failures while stopping are ignored.
			if (radio.state.value.status != PlaybackStatus.DONE) {
				runCatching {
					if (echoMode) radio.stopTransmit() else radio.audioRouter.stop()
				}
				radio.state.value = PlaybackState()
			}
		}
	}
}
