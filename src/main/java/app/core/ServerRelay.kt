package app.core

import kotlinx.coroutines.CoroutineScope
import ru.galsaza.dmr.R
import ru.galsaza.dmr.data.Server

/**
 * Follows the hotspot's server link and shows it: linking or on air with the server. A lost link
 * logs in again on its own; a refused or unanswered login ends the link, and the hotspot with it.
 */
class ServerRelay(private val app: HotspotController, private val server: Server) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        app.network.state.collect { link ->
            if (link is ConnectionError) return@collect app.reportError(link.message, false)
            val current = app.state.value
            app.state.value = when (link) {
                is ConnectedState -> current.copy(stage = HotspotStage.ONLINE, title = server.serverName)
                else -> current.copy(stage = HotspotStage.NETWORK, title = app.text(R.string.hs_st_network))
            }
        }
    }
}
