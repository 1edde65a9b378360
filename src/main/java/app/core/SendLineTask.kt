package app.core

import java.io.OutputStreamWriter
import kotlinx.coroutines.CoroutineScope

/** Writes one line to the APRS-IS connection; a failed write is logged and the reader notices the drop. */
class SendLineTask(
    private val client: AprsClient,
    private val writer: OutputStreamWriter,
    private val line: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // One lock per connection keeps concurrent sends from interleaving within a line.
            synchronized(writer) {
                writer.write(line + "\r\n")
                writer.flush()
            }
        } catch (e: Exception) {
            AppLog.log("APRS", "ошибка отправки (${client.callsign}): ${e.javaClass.simpleName}")
        }
    }
}
