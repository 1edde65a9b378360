/*
 * Turns audio off, shuts the controller down if busy, then stops the uploader and secondary radio.
 * Each step sits in its own runCatching, so a failure does not skip the later ones.
 */
package app.core

import app.core.wp

class ShutdownRoutine(private val app: PttController) : suspend (wp) -> Unit {
    override suspend fun invoke(scope: wp) {
        runCatching { app.audio.setActive(false) }
        runCatching {
            val f = app.busy.value
            if (f) app.shutdown()
        }
        runCatching { app.uploader.stop() }
        runCatching { app.secondaryRadio.stop() }
    }
}
