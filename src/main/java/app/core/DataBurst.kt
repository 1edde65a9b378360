package app.core

/**
 * DMR data bursts: 96 bits of payload in BPTC(196,96) around the slot type and a 48-bit sync
 * pattern, and the full link control that voice headers and terminators carry.
 */
object DataBurst {
    /** Full LC: FLCO 0 (group) or 3 (private), FID 0, no service options, destination, source. */
    @JvmStatic
    fun fullLc(dstId: Int, srcId: Int, groupCall: Boolean): ByteArray = byteArrayOf(
        (if (groupCall) 0 else 3).toByte(), 0, 0,
        (dstId shr 16).toByte(), (dstId shr 8).toByte(), dstId.toByte(),
        (srcId shr 16).toByte(), (srcId shr 8).toByte(), srcId.toByte(),
    )

    /**
     * Builds the 33-byte burst. A 9-byte [lc] gets its RS(12,9) parity, masked 0x96 for a voice
     * header (data type 1) and 0x99 for a terminator (2); 12 bytes go in as they are.
     */
    @JvmStatic
    fun encode(sync: Long, lc: ByteArray, dataType: Int, colorCode: Int): ByteArray {
        val info = if (lc.size == 9) lc + rsParity(lc, if (dataType == 2) 0x99 else 0x96) else lc
        val out = ByteArray(33)
        val raw = bptcEncode(info)
        for (i in 0 until 98) FecDecoder.setBit(i, raw[i], out)
        for (i in 98 until 196) FecDecoder.setBit(i + 68, raw[i], out)
        val slotType = slotType(colorCode, dataType)
        for (i in 0 until 10) FecDecoder.setBit(98 + i, (slotType shr (19 - i)) and 1, out)
        for (i in 0 until 10) FecDecoder.setBit(156 + i, (slotType shr (9 - i)) and 1, out)
        for (i in 0 until 48) FecDecoder.setBit(108 + i, ((sync shr (47 - i)) and 1L).toInt(), out)
        return out
    }

    /** Reads the 12 payload bytes back out of a burst (no error correction). */
    @JvmStatic
    fun decode(burst: ByteArray): ByteArray {
        val raw = IntArray(196)
        for (i in 0 until 98) raw[i] = FecDecoder.getBit(i, burst)
        for (i in 98 until 196) raw[i] = FecDecoder.getBit(i + 68, burst)
        val matrix = IntArray(196)
        for (a in 0 until 196) matrix[a] = raw[(a * 181) % 196]
        val out = ByteArray(12)
        dataPositions().forEachIndexed { n, pos -> FecDecoder.setBit(n, matrix[pos], out) }
        return out
    }

    /** Slot type: colour code and data type with Golay(20,8) parity, 20 bits. */
    @JvmStatic
    fun slotType(colorCode: Int, dataType: Int): Int {
        val d = ((colorCode and 0x0F) shl 4) or (dataType and 0x0F)
        var r = d shl 11
        for (i in 18 downTo 11) if ((r shr i) and 1 != 0) r = r xor (0xC75 shl (i - 11))
        r = r and 0x7FF
        val parity = (Integer.bitCount(d) + Integer.bitCount(r)) and 1
        return (d shl 12) or (r shl 1) or parity
    }

    private fun dataPositions(): IntArray {
        val pos = IntArray(96)
        var n = 0
        for (a in 4..11) pos[n++] = a
        for (row in 1 until 9) for (c in 0 until 11) pos[n++] = 1 + row * 15 + c
        return pos
    }

    private fun bptcEncode(data: ByteArray): IntArray {
        val m = IntArray(196)
        dataPositions().forEachIndexed { n, pos -> m[pos] = FecDecoder.getBit(n, data) }
        for (row in 0 until 9) {
            val s = 1 + row * 15
            val d = IntArray(11) { m[s + it] }
            m[s + 11] = d[0] xor d[1] xor d[2] xor d[3] xor d[5] xor d[7] xor d[8]
            m[s + 12] = d[1] xor d[2] xor d[3] xor d[4] xor d[6] xor d[8] xor d[9]
            m[s + 13] = d[2] xor d[3] xor d[4] xor d[5] xor d[7] xor d[9] xor d[10]
            m[s + 14] = d[0] xor d[1] xor d[2] xor d[4] xor d[6] xor d[7] xor d[10]
        }
        for (c in 0 until 15) {
            val d = IntArray(9) { m[1 + it * 15 + c] }
            m[1 + 9 * 15 + c] = d[0] xor d[1] xor d[3] xor d[5] xor d[6]
            m[1 + 10 * 15 + c] = d[0] xor d[1] xor d[2] xor d[4] xor d[6] xor d[7]
            m[1 + 11 * 15 + c] = d[0] xor d[1] xor d[2] xor d[3] xor d[5] xor d[7] xor d[8]
            m[1 + 12 * 15 + c] = d[0] xor d[2] xor d[4] xor d[5] xor d[8]
        }
        val raw = IntArray(196)
        for (a in 0 until 196) raw[(a * 181) % 196] = m[a]
        return raw
    }

    /** Reed-Solomon (12,9) over GF(256) with generator (x+2)(x+4)(x+8), as MMDVM sends it. */
    private fun rsParity(msg: ByteArray, mask: Int): ByteArray {
        val poly = intArrayOf(64, 56, 14)
        val p = IntArray(3)
        for (b in msg) {
            val fb = (b.toInt() and 0xFF) xor p[2]
            p[2] = p[1] xor gmul(poly[2], fb)
            p[1] = p[0] xor gmul(poly[1], fb)
            p[0] = gmul(poly[0], fb)
        }
        return byteArrayOf((p[2] xor mask).toByte(), (p[1] xor mask).toByte(), (p[0] xor mask).toByte())
    }

    private fun gmul(a: Int, b: Int): Int {
        var x = a
        var y = b
        var r = 0
        while (y != 0) {
            if (y and 1 != 0) r = r xor x
            x = x shl 1
            if (x and 0x100 != 0) x = x xor 0x11D
            y = y shr 1
        }
        return r
    }
}
