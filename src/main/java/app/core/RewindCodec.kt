package app.core

/** Number fields of REWIND01 packets. */
object RewindCodec {
    /** A 24-bit big-endian id, as in the FLC fields of a call header. */
    @JvmStatic
    fun readValue(data: ByteArray, offset: Int): Int =
        ((data[offset].toInt() and 0xFF) shl 16) or ((data[offset + 1].toInt() and 0xFF) shl 8) or (data[offset + 2].toInt() and 0xFF)

    /** A 32-bit little-endian value (sequence numbers, ids in the keep-alive). */
    @JvmStatic
    fun encodeValue(value: Int): ByteArray =
        byteArrayOf(value.toByte(), (value ushr 8).toByte(), (value ushr 16).toByte(), (value ushr 24).toByte())
}

/** A parsed REWIND01 packet: type, sequence and payload. */
class BitSource(@JvmField val type: Int, @JvmField val sequence: Int, @JvmField val payload: ByteArray)

/** Counts the sequence of packets the connection test sends outside a [RewindClient]. */
class PacketSequence {
    private var next = 0

    fun build(type: Int, payload: ByteArray): ByteArray = RewindClient.buildPacket(type, 0, next++, payload)
}
