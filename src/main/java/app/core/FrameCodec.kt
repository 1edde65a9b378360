package app.core

/**
 * DMR short text messages as data bursts (ETSI TS 102 361-1): a Motorola-style text message in
 * UDP port 4007 over IPv4 (addresses 12.x.y.z from the 24-bit DMR ids), sent as four CSBK
 * preambles, an unconfirmed data header and rate-1/2 blocks, each a [DataBurst] with MS data sync.
 */
object FrameCodec {
    private const val COLOR_CODE = 1
    private const val PREAMBLES = 4
    private const val CSBK = 3
    private const val DATA_HEADER = 6
    private const val RATE_HALF_DATA = 7
    /** A mobile station's data sync; the hotspot puts it on the bursts it hands the radio. */
    const val DATA_SYNC = 0xD5D7F77FD757L

    // Text message header before the UTF-16LE text, ending in CR LF.
    private val TEXT_HEADER = byteArrayOf(0xA0.toByte(), 0x00, 0x82.toByte(), 0x04, 0x0D, 0x00, 0x0A, 0x00)

    /** Bursts (data type, 33 bytes) carrying [text] from [srcId] to the station [dstId]. */
    @JvmStatic
    fun buildFrames(srcId: Int, dstId: Int, text: String): List<Pair<Int, ByteArray>> {
        val ip = ipPacket(srcId, dstId, text)
        // The data plus its 4-byte CRC fills whole 12-byte blocks; the gap is zero padding.
        val pad = (12 - (ip.size + 4) % 12) % 12
        val blocks = (ip.size + pad + 4) / 12
        val data = ip.copyOf(ip.size + pad + 4)
        val crc = crc32(data, ip.size + pad)
        for (i in 0 until 4) data[ip.size + pad + i] = (crc ushr (8 * i)).toByte()

        val frames = ArrayList<Pair<Int, ByteArray>>(PREAMBLES + 1 + blocks)
        for (i in 0 until PREAMBLES) {
            // Each preamble counts the bursts still to come, so a receiver can wait for them.
            val csbk = ByteArray(12)
            csbk[0] = 0xBD.toByte()
            csbk[2] = 0x80.toByte()
            csbk[3] = (PREAMBLES - i + blocks).toByte()
            putId(csbk, 4, dstId)
            putId(csbk, 7, srcId)
            putCrc16(csbk, 0xA5A5)
            frames.add(CSBK to DataBurst.encode(DATA_SYNC, csbk, CSBK, COLOR_CODE))
        }
        val header = ByteArray(12)
        header[0] = 0x02 // individual call, unconfirmed data
        header[1] = (0x40 or (pad and 0x0F)).toByte() // SAP 4 (IP), pad octet count
        putId(header, 2, dstId)
        putId(header, 5, srcId)
        header[8] = (0x80 or blocks).toByte() // full message, blocks to follow
        header[9] = 0x10
        putCrc16(header, 0xCCCC)
        frames.add(DATA_HEADER to DataBurst.encode(DATA_SYNC, header, DATA_HEADER, COLOR_CODE))
        for (b in 0 until blocks) {
            val block = data.copyOfRange(b * 12, b * 12 + 12)
            frames.add(RATE_HALF_DATA to DataBurst.encode(DATA_SYNC, block, RATE_HALF_DATA, COLOR_CODE))
        }
        return frames
    }

    /** The 12 data bytes of a header or data block burst. */
    @JvmStatic
    fun unpack(burst: ByteArray): ByteArray = DataBurst.decode(burst)

    private fun ipPacket(srcId: Int, dstId: Int, text: String): ByteArray {
        val body = TEXT_HEADER + text.toByteArray(Charsets.UTF_16LE)
        val udpLength = 8 + 2 + body.size
        val p = ByteArray(20 + udpLength)
        p[0] = 0x45
        putShort(p, 2, p.size)
        putShort(p, 4, 4)
        p[8] = 64
        p[9] = 17
        p[12] = 12
        putId(p, 13, srcId)
        p[16] = 12
        putId(p, 17, dstId)
        putShort(p, 10, checksum(p, 0, 20, 0))
        putShort(p, 20, 4007)
        putShort(p, 22, 4007)
        putShort(p, 24, udpLength)
        putShort(p, 28, body.size)
        body.copyInto(p, 30)
        // The UDP checksum covers a pseudo header: both addresses, the protocol and the length.
        putShort(p, 26, checksum(p, 20, p.size, sum(p, 12, 20) + 17 + udpLength))
        return p
    }

    // CRC-CCITT of the first 10 bytes, inverted and masked by the burst kind.
    private fun putCrc16(b: ByteArray, mask: Int) {
        var crc = 0
        for (i in 0 until 10) {
            crc = crc xor ((b[i].toInt() and 0xFF) shl 8)
            repeat(8) { crc = if (crc and 0x8000 != 0) (crc shl 1) xor 0x1021 else crc shl 1 }
        }
        putShort(b, 10, crc.inv() xor mask)
    }

    // The data CRC runs over the octets taken in swapped pairs (1, 0, 3, 2 ...).
    private fun crc32(b: ByteArray, length: Int): Int {
        var crc = 0
        for (i in 0 until length) {
            crc = crc xor ((b[i xor 1].toInt() and 0xFF) shl 24)
            repeat(8) { crc = if (crc < 0) (crc shl 1) xor 0x04C11DB7 else crc shl 1 }
        }
        return crc
    }

    private fun sum(b: ByteArray, from: Int, to: Int): Int {
        var s = 0
        for (i in from until to step 2) {
            s += ((b[i].toInt() and 0xFF) shl 8) or (if (i + 1 < to) b[i + 1].toInt() and 0xFF else 0)
        }
        return s
    }

    private fun checksum(b: ByteArray, from: Int, to: Int, extra: Int): Int {
        var s = sum(b, from, to) + extra
        while (s ushr 16 != 0) s = (s and 0xFFFF) + (s ushr 16)
        return s.inv() and 0xFFFF
    }

    private fun putId(b: ByteArray, at: Int, id: Int) {
        b[at] = (id ushr 16).toByte()
        b[at + 1] = (id ushr 8).toByte()
        b[at + 2] = id.toByte()
    }

    private fun putShort(b: ByteArray, at: Int, v: Int) {
        b[at] = (v ushr 8).toByte()
        b[at + 1] = v.toByte()
    }
}
