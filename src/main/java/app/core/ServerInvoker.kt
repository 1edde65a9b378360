/*
 * Calls the stored suspend block with the server's id and returns the block's result.
 */
package app.core

import ru.galsaza.dmr.data.Server

internal class ServerInvoker(
    private val block: suspend (String) -> Unit,
    private val server: Server,
) {
    suspend fun invoke() = block(server.serverId)
}
