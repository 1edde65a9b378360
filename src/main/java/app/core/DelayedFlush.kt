package app.core

import kotlinx.coroutines.delay

/**
 * Ждёт [PttController.toggleDebounceMs] и останавливает передачу основного радио.
 */
internal class DelayedFlush(
    private val session: PttController,
) {
    suspend fun run() {
        // Transmit stops only once the full delay has passed; cancelling this coroutine during the
        // delay means stopTransmit never runs.
        delay(session.toggleDebounceMs)
        session.primaryRadio.stopTransmit()
    }
}
