/*
 * Waits three minutes, then stops transmitting on the primary radio.
 */
package app.core

import kotlinx.coroutines.delay

suspend fun runDelayedTimeout(app: PttController) {
    delay(180000L)
    app.primaryRadio.stopTransmit()
}
