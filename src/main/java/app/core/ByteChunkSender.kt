package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Sends the same control packet twice, 20 ms apart, so one lost transmission does not drop the
 * frame.
 */
internal class ByteChunkSender(
    private val source: RepeaterLink,
    private val frameWidth: Int,
    private val frameHeight: Int,
    private val frameLevel: Int,
    private val grayscale: Boolean,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        repeat(2) {
            // A failure on one attempt is swallowed, so the second attempt and the delay still
            // run.
            runCatching {
                val remoteId = source.remoteId
                val callId = source.repeaterId
                // Priority is the inverse of grayscale mode.
                val isPriority = !grayscale
                val slotType = source.rxSlotType

                val packet = source.buildControlPacket(
                    seq = frameWidth,
                    srcId = remoteId,
                    dstId = frameHeight,
                    rptId = callId,
                    stream = frameLevel,
                    terminator = true,
                    privateCall = isPriority,
                    slotType = slotType
                )

                // The packet is scrambled in place before sending, so the order of these two calls
                // matters.
                source.applyScramble(grayscale, frameHeight, 2, packet)
                source.sendRaw(packet)
            }
            delay(20)
        }
    }
}
