package app.core

import kotlinx.coroutines.CoroutineScope

/** Acknowledges message [messageId] from the packet's sender, from the callsign it was addressed to. */
class SendAckTask(
    private val client: AprsClient,
    private val packet: AprsPacket,
    private val messageId: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        client.sendLine(aprsMessageLine(packet.payload.substring(1, 10).trim().uppercase(), packet.source, "ack$messageId"))
    }
}

/** An APRS message line: the addressee is padded to nine characters between colons. */
fun aprsMessageLine(from: String, to: String, body: String): String =
    "$from>$APRS_TOCALL,TCPIP*::${to.padEnd(9).take(9)}:$body"

/** Destination (software id) of the app's packets, in the experimental APZ range. */
const val APRS_TOCALL = "APZDMR"
