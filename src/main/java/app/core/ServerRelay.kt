package app.core

import kotlinx.coroutines.CoroutineScope
import ru.galsaza.dmr.R
import ru.galsaza.dmr.data.Server

/** Follows the hotspot's server link and shows it: linking, on air with the server, or its error. */
class ServerRelay(private val app: HotspotController, private val server: Server) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        app.network.state.collect { link ->
            val current = app.state.value
            app.state.value = when (link) {
                is ConnectedState -> current.copy(stage = HotspotStage.ONLINE, title = server.serverName)
                // The link retries on its own; the error stays on screen meanwhile.
                is ConnectionError -> current.copy(stage = HotspotStage.NETWORK, title = link.message)
                else -> current.copy(stage = HotspotStage.NETWORK, title = app.text(R.string.hs_st_network))
            }
        }
    }
}
