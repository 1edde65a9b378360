/*
 * Builds a 55-byte packet for each entry: a DMRD header, big-endian ids, a type byte and the
 * payload from offset 20. Each packet is sent with a 60 ms pause, then a status is shown and
 * onComplete runs.
 */
package app.core

import java.util.ArrayList
import kotlinx.coroutines.delay
import ru.galsaza.dmr.R

/**
 * SmsBatchSender — sends packets in a loop with a pause.
 */
class SmsBatchSender(
    private val entries: ArrayList<IntPair>,
    private val count: Int,
    private val device: SmsDevice,
    private val onComplete: Callback0,
    private val sequenceStart: Int
) {
    suspend fun send() {
        var delayIterator = 0L
        for (entry in entries) {
            val dtype = entry.first as Int
            val payload = entry.second as ByteArray
            val pkt = ByteArray(55)

            val dmrd = "DMRD".toByteArray()
            dmrd.copyInto(pkt, 0)

            // Sequence number
            pkt[4] = delayIterator.toByte()

            // Srcid
            pkt[5] = (device.sourceId ushr 16).toByte()
            // Source and destination ids take 3 bytes, while repeater and stream ids take 4;
            // toByte keeps only the low 8 bits of each shifted value.
            pkt[6] = (device.sourceId ushr 8).toByte()
            pkt[7] = device.sourceId.toByte()

            // Dstid
            pkt[8] = (count ushr 16).toByte()
            pkt[9] = (count ushr 8).toByte()
            pkt[10] = count.toByte()

            // RepeaterID
            pkt[11] = (device.repeaterId ushr 24).toByte()
            pkt[12] = (device.repeaterId ushr 16).toByte()
            pkt[13] = (device.repeaterId ushr 8).toByte()
            pkt[14] = device.repeaterId.toByte()

            // bits: 0x60 OR dtype. If slot 2 — add 0x80
            val bits = 0x60 or (dtype and 0x0f)
            pkt[15] = (if (device.slot == 2) bits or 0x80 else bits).toByte()

            // StreamID
            pkt[16] = (sequenceStart ushr 24).toByte()
            pkt[17] = (sequenceStart ushr 16).toByte()
            pkt[18] = (sequenceStart ushr 8).toByte()
            pkt[19] = sequenceStart.toByte()

            // data from position 20
            payload.copyInto(pkt, 20)

            // A send failure is swallowed, so the remaining entries still go out.
            runCatching {
                device.sendPacket(pkt)
            }
            delay(60L)
            // Stored as a byte, the counter wraps back to 0 after 255.
            delayIterator++
        }
        val total = entries.size
        device.showStatus(
            device.formatString(
                R.string.core_sms_sent,
                arrayOf<Any>(count)
            )
        )
        onComplete.invoke()
    }
}
