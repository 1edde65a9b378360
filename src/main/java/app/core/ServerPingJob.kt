/*
 * A coroutine block that asks the repository to ping the given server by its id.
 */
package app.core

import kotlinx.coroutines.CoroutineScope
import ru.galsaza.dmr.data.Server

class ServerPingJob(private val container: PttController, private val server: Server) : suspend (CoroutineScope) -> Unit
{
    override suspend fun invoke(scope: CoroutineScope) = container.repository.ping(server.serverId)
}
