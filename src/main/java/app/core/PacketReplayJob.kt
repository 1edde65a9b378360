package app.core

import android.os.SystemClock
import kotlinx.coroutines.delay

public suspend fun PacketReplayJob(controller: RadioSession, source: RecordingSnapshot, token: Long)
{
    // Start the audio router only when it isn't already running; only then is
    // it stopped again afterwards.
    val startedHere = controller.audioRouter.audioTrack == null
    if (startedHere) controller.audioRouter.startPlayback()
    try {
        val startAt = SystemClock.elapsedRealtime()
        for ((i, s) in source.samples.withIndex()) {
            // Playback ends early once a live call arrives or a stop is requested; the trailing
            // 500 ms wait still runs.
            if (controller.lastFrameFlow.value != null || controller.pendingToken.value != token)
                break
            controller.audioRouter.processFrame(s)
            // Pace each 20 ms frame against the start time, 200 ms ahead.
            val wait = (i * 20L + startAt - 200) - SystemClock.elapsedRealtime()
            if (wait > 0) delay(wait)
        }
        // Keeps the router up briefly after the last frame before teardown.
        delay(500)
    } finally {
        // Leave the router running if a connection is up or on its way up by now.
        if (startedHere && !linkEngaged(controller.connectionState.value))
            controller.audioRouter.stopPlayback()
        // Clear the pending token only if it is still ours, so a newer job's token survives.
        if (controller.pendingToken.value == token)
            controller.pendingToken.value = null
    }
}
