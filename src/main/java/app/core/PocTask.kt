/*
 * Sets the controller repository's mode to "poc" when run.
 */
package app.core

internal class PocTask(private val client: PttController) {
    suspend fun run() {
        client.repository.setMode("poc")
    }
}
