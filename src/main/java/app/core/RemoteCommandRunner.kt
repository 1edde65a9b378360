/*
 * Asks the controller to send logs under the given key, discarding any exception thrown.
 */
package app.core

internal class RemoteCommandRunner(
    private val client: PttController,
    private val key: String,
) {
    suspend fun run() {
        runCatching { client.sendLogs(key) }
    }
}
