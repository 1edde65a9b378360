package app.core

import kotlinx.coroutines.delay

/**
 * A service start with "reconnect" brings the selected server's link back: a link that is down or
 * failed is connected again, with a pause doubling from 5 s to a minute between tries. It ends once
 * the link is up, when no server is selected or while the hotspot holds the air.
 */
suspend fun reconnectLoop(container: PttController) {
    val radio = container.primaryRadio
    var pause = 5_000L
    while (radio.connectionState.value !is ConnectedState) {
        val server = container.selectedServer.value ?: return
        if (container.busy.value) return
        val state = radio.connectionState.value
        if (state is DisconnectedState || state is ConnectionError) {
            radio.disconnect()
            radio.connectToServer(server)
        }
        delay(pause)
        pause = (pause * 2).coerceAtMost(60_000L)
    }
}
