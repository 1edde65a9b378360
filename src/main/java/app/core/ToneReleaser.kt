package app.core

import android.media.ToneGenerator
import kotlinx.coroutines.delay

/**
 * Releases a [ToneGenerator] after an 800 ms delay.
 */
class ToneReleaser(private val toneGenerator: ToneGenerator) {

    suspend fun release() {
        // Waits 800 ms before releasing so a tone already started can finish playing.
        delay(800L)
        toneGenerator.release()
    }
}
