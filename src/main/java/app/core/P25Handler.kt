package app.core

import kotlinx.coroutines.CoroutineScope

/**
 * P25 reflector framing: poll 0xF0 and unlink 0xF1 with the callsign, voice as LDU1 records
 * 0x62..0x6A and LDU2 records 0x6B..0x73 with one IMBE frame each, 0x80 ends the call.
 */
class P25Handler(scope: CoroutineScope) : ModeHandler(scope, "P25") {
    private var talkGroup = 0
    private var frameIndex = 0
    private var rxSource = 0
    private var rxTarget = 0

    override fun getMode(): Int = 3

    override fun createPollPacket(): ByteArray = CodecTables.encodeCallsign(0xF0, getChannelState().callsign)

    override fun createUnlinkPacket(): ByteArray = CodecTables.encodeCallsign(0xF1, getChannelState().callsign)

    override fun isPollPacket(bytes: ByteArray): Boolean = bytes.isNotEmpty() && (bytes[0].toInt() and 0xFF) == 0xF0

    override fun resetSession(id: Int) {
        talkGroup = if (id <= 0) getChannelState().defaultChannel else id
        frameIndex = 0
    }

    override fun resetBuffer() {
        val end = ByteArray(17)
        end[0] = 0x80.toByte()
        send(end)
    }

    override fun addFrame(bytes: ByteArray) {
        val n = frameIndex % 18
        frameIndex++
        val record = if (n < 9) CodecTables.group1Ids[n] else CodecTables.group2Ids[n - 9]
        val frame = CodecTables.buildFrame(record, bytes)
        // LDU1 carries the talkgroup in record 0x65 and our id in 0x66; LDU2's 0x70 says the voice
        // is clear (algorithm 0x80, key 0).
        if (record == 0x70) frame[1] = 0x80.toByte()
        val id = when (record) {
            0x65 -> talkGroup
            0x66 -> getChannelState().id
            else -> -1
        }
        if (id >= 0) {
            frame[1] = (id shr 16).toByte()
            frame[2] = (id shr 8).toByte()
            frame[3] = id.toByte()
        }
        send(frame)
    }

    override fun decodeFrame(bytes: ByteArray) {
        if (bytes.isEmpty()) return
        val record = bytes[0].toInt() and 0xFF
        // A call's source and talkgroup are its own: cleared at its end record, or at the first
        // record of a call that follows one that timed out.
        if (record == 0x80 || record == 0x62 && flow.value == null) {
            rxSource = 0
            rxTarget = 0
        }
        if (record == 0x80) {
            flow.value = null
            return
        }
        val offset = (CodecTables.commandLengths as Map<*, *>)[record] as Int? ?: return
        if (bytes.size < offset + 11) return
        if ((record == 0x65 || record == 0x66) && bytes.size >= 4) {
            val id = ((bytes[1].toInt() and 0xFF) shl 16) or ((bytes[2].toInt() and 0xFF) shl 8) or (bytes[3].toInt() and 0xFF)
            if (record == 0x65) rxTarget = id else rxSource = id
        }
        // The first voice records come before the caller's id: nothing is heard until it is known.
        if (rxSource == 0) return
        emit(listOf(bytes.copyOfRange(offset, offset + 11)), FrameEvent(rxSource, rxTarget, 0, true))
    }
}
