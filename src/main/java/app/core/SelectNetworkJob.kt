package app.core

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Makes the stored server with this id the selected one; [busy] is set while it runs and [name]
 * then shows the name of the server chosen (it stays as it was when no server has that id).
 */
class SelectNetworkJob(
    private val container: PttController,
    private val serverId: String,
    private val busy: MutableState<Any?>,
    private val name: MutableState<Any?>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repository = container.repository
        val server = repository.servers.value.firstOrNull { it.serverId == serverId }
        if (server != null) {
            repository.selectServer(serverId)
            name.value = server.serverName
        }
        busy.value = false
    }
}
