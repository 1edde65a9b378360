package app.core

import ru.galsaza.dmr.data.Server

public suspend fun ServerPingJob(container: PttController, server: Server)
{
    // Pings by server id only; no result is kept here.
    container.repository.ping(server.serverId)
}
