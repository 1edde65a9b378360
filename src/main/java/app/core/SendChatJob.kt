package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Sends a chat message with id [messageId] and repeats it until [target] acks it, as APRS
 * messaging expects: up to [ATTEMPTS] sends, [RETRY_MS] apart.
 */
class SendChatJob(
    private val client: AprsClient,
    private val target: String,
    private val text: String,
    private val messageId: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val line = aprsMessageLine(client.callsign, target, "$text{$messageId")
        repeat(ATTEMPTS) { attempt ->
            if (delivered()) return
            // Not connected: the message stays undelivered in the chat.
            if (!client.sendLine(line)) return
            if (attempt < ATTEMPTS - 1) delay(RETRY_MS)
        }
    }

    private fun delivered(): Boolean = (client.messageState.value as List<*>).any {
        it is ChatMessage && it.outgoing && it.delivered && it.messageId == messageId && it.to == target
    }

    private companion object {
        const val ATTEMPTS = 3
        const val RETRY_MS = 30_000L
    }
}
