package app.core

import kotlinx.coroutines.CoroutineScope
import ru.galsaza.dmr.data.Server

/**
 * Заменяет в списке сервер с тем же идентификатором, что у текущего, результатом mapper
 * и сохраняет получившийся список в репозиторий.
 */
class ServerRefreshJob(
    private val scope: PttController,
    private val servers: List<Server>,
    private val currentServer: Server,
    private val mapper: ValueCallback,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = run()

    suspend fun run() {
        val repository = scope.repository
        // Every server whose id matches is replaced, order is kept, and the list is written even
        // if nothing matched.
        val rebuilt: List<Server> = servers.map { server ->
            if (server.serverId == currentServer.serverId) {
                // If mapper returns something other than a Server, the cast throws and nothing is
                // saved.
                mapper.invoke(server) as Server
            } else {
                server
            }
        }
        repository.saveServers(rebuilt)
    }

}
