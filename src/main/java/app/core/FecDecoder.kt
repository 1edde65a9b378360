package app.core

/**
 * Bit access on byte arrays (MSB first) and the System Fusion (YSF) air frame: FICH with
 * Golay(24,12) and the rate 1/2 convolutional code, data channels and voice channels of
 * V/D mode 2, and the tables the receive path reads.
 */
object FecDecoder {
    /** YSF frame sync. */
    @JvmField
    val pattern = byteArrayOf(0xD4.toByte(), 0x71, 0xC9.toByte(), 0x63, 0x4D)

    /** Start bit of the five voice channels in the 90-byte payload of V/D mode 2. */
    @JvmField
    val offsets = intArrayOf(40, 184, 328, 472, 616)

    /** 26 x 4 interleave of a voice channel. */
    @JvmField
    val interleave = table(104) { (it % 26) * 4 + it / 26 }

    /** Whitening applied to voice channel bits. */
    @JvmField
    val mask = byteArrayOf(0x93.toByte(), 0xD7.toByte(), 0x51, 0x21, 0x9C.toByte(), 0x2F, 0x6C, 0xD0.toByte(),
        0xEF.toByte(), 0x0F, 0xF8.toByte(), 0x3D, 0xF1.toByte())

    /** Bit order of a 144-bit IMBE frame in full-rate voice. */
    @JvmField
    val bitOrder = table(144) { 12 * (it % 24 / 2) + if (it % 2 == 0) it / 24 else (it / 24 xor 1) + 6 }

    private fun table(size: Int, entry: (Int) -> Int): IntArray {
        val t = IntArray(size)
        for (i in 0 until size) t[i] = entry(i)
        return t
    }

    @JvmStatic
    fun getBit(bit: Int, data: ByteArray): Int = (data[bit shr 3].toInt() shr (7 - (bit and 7))) and 1

    @JvmStatic
    fun setBit(bit: Int, value: Int, data: ByteArray) {
        val m = 0x80 ushr (bit and 7)
        val i = bit shr 3
        data[i] = if (value != 0) (data[i].toInt() or m).toByte() else (data[i].toInt() and m.inv()).toByte()
    }

    /** Reads the FICH of a 120-byte air frame; null when the CRC fails. */
    @JvmStatic
    fun parseFich(frame: ByteArray): FichRecord? {
        if (frame.size < 30) return null
        val coded = IntArray(200)
        for (i in 0 until 100) {
            val n = 40 + (i % 5) * 40 + (i / 5) * 2
            coded[i * 2] = getBit(n, frame)
            coded[i * 2 + 1] = getBit(n + 1, frame)
        }
        val bits = viterbi(coded, 100)
        val fich = ByteArray(6)
        for (w in 0 until 4) for (b in 0 until 12) setBit(w * 12 + b, bits[w * 24 + b], fich)
        if (crc16(fich, 4) != (((fich[4].toInt() and 0xFF) shl 8) or (fich[5].toInt() and 0xFF))) return null
        val f = IntArray(4) { fich[it].toInt() and 0xFF }
        return FichRecord(f[0] shr 6, (f[0] shr 2) and 3, f[0] and 3, f[1] shr 6, (f[1] shr 3) and 7, f[1] and 7,
            (f[2] shr 3) and 7, f[2] and 3, f[3] and 0x7F, (f[0] shr 4) and 3)
    }

    /** Header (fi 0) or terminator (fi 2) frame with the callsign in CSD1. */
    @JvmStatic
    fun encodeHeader(fi: Int, dgId: Int, callsign: String): ByteArray {
        val frame = start(fi, 0, 6, dgId)
        val csd1 = conv(withCrc(CompanionHelper.encode("**********") + CompanionHelper.encode(callsign)), 9)
        val csd2 = conv(withCrc(ByteArray(20) { 0x20 }), 9)
        for (i in 0 until 5) {
            csd1.copyInto(frame, 30 + i * 18, i * 9, i * 9 + 9)
            csd2.copyInto(frame, 39 + i * 18, i * 9, i * 9 + 9)
        }
        return frame
    }

    /** A V/D mode 2 communication frame with up to five 49-bit AMBE frames (missing ones are silent). */
    @JvmStatic
    fun encodeVoiceFrames(frames: List<*>, fn: Int, ft: Int, dgId: Int, callsign: String): ByteArray {
        val frame = start(1, fn, ft, dgId)
        val dchText = when (fn) {
            0 -> CompanionHelper.encode("**********")
            1 -> CompanionHelper.encode(callsign)
            else -> ByteArray(10) { 0x20 }
        }
        val dch = conv(withCrc(dchText), 5)
        for (i in 0 until 5) dch.copyInto(frame, 30 + i * 18, i * 5, i * 5 + 5)
        val payload = ByteArray(90)
        for (i in 0 until 5) {
            val ambe = frames.getOrNull(i) as ByteArray? ?: ByteArray(7)
            val vch = ByteArray(13)
            for (k in 0 until 27) for (r in 0 until 3) setBit(k * 3 + r, getBit(k, ambe), vch)
            for (k in 0 until 22) setBit(81 + k, getBit(27 + k, ambe), vch)
            for (j in 0 until 13) vch[j] = (vch[j].toInt() xor mask[j].toInt()).toByte()
            for (bit in 0 until 104) setBit(interleave[bit] + offsets[i], getBit(bit, vch), payload)
        }
        for (bit in 0 until 720) if (bit % 144 >= 40) setBit(240 + bit, getBit(bit, payload), frame)
        return frame
    }

    /** Sync and FICH (communication mode, group call, V/D mode 2) of a new 120-byte frame. */
    private fun start(fi: Int, fn: Int, ft: Int, dgId: Int): ByteArray {
        val frame = ByteArray(120)
        pattern.copyInto(frame)
        val fich = byteArrayOf(((fi shl 6) or (2 shl 4)).toByte(), (((fn and 7) shl 3) or (ft and 7)).toByte(),
            (4 or 2).toByte(), (dgId and 0x7F).toByte(), 0, 0)
        val crc = crc16(fich, 4)
        fich[4] = (crc shr 8).toByte(); fich[5] = crc.toByte()
        val words = ByteArray(13)
        for (w in 0 until 4) {
            var d = 0
            for (b in 0 until 12) d = (d shl 1) or getBit(w * 12 + b, fich)
            val cw = golay24(d)
            for (b in 0 until 24) setBit(w * 24 + b, (cw shr (23 - b)) and 1, words)
        }
        val coded = convBits(words, 100)
        for (i in 0 until 100) {
            val n = 40 + (i % 5) * 40 + (i / 5) * 2
            setBit(n, coded[i * 2], frame)
            setBit(n + 1, coded[i * 2 + 1], frame)
        }
        return frame
    }

    private fun golay24(d: Int): Int {
        var r = d shl 11
        for (i in 22 downTo 11) if ((r shr i) and 1 != 0) r = r xor (0xC75 shl (i - 11))
        r = r and 0x7FF
        return (d shl 12) or (r shl 1) or ((Integer.bitCount(d) + Integer.bitCount(r)) and 1)
    }

    private fun withCrc(data: ByteArray): ByteArray {
        val crc = crc16(data, data.size)
        return data + byteArrayOf((crc shr 8).toByte(), crc.toByte())
    }

    /** CRC-CCITT, initial 0, inverted, as YSF sends it. */
    private fun crc16(data: ByteArray, length: Int): Int {
        var crc = 0
        for (i in 0 until length) {
            crc = crc xor ((data[i].toInt() and 0xFF) shl 8)
            repeat(8) { crc = if (crc and 0x8000 != 0) (crc shl 1) xor 0x1021 else crc shl 1 }
            crc = crc and 0xFFFF
        }
        return crc.inv() and 0xFFFF
    }

    /** Convolutional coding plus the dibit interleave over [rows] x 20, packed into bytes. */
    private fun conv(data: ByteArray, rows: Int): ByteArray {
        val coded = convBits(data, rows * 20)
        val out = ByteArray(rows * 5)
        for (i in 0 until rows * 20) {
            val n = (i % rows) * 40 + (i / rows) * 2
            setBit(n, coded[i * 2], out)
            setBit(n + 1, coded[i * 2 + 1], out)
        }
        return out
    }

    /** Rate 1/2, K = 5 encoder (G1 = 1+D^3+D^4, G2 = 1+D+D^2+D^4); bits past the data are tail zeros. */
    private fun convBits(data: ByteArray, count: Int): IntArray {
        val out = IntArray(count * 2)
        var s = 0
        for (k in 0 until count) {
            val d = if (k < data.size * 8) getBit(k, data) else 0
            out[k * 2] = (d xor (s shr 2) xor (s shr 3)) and 1
            out[k * 2 + 1] = (d xor s xor (s shr 1) xor (s shr 3)) and 1
            s = ((s shl 1) or d) and 0xF
        }
        return out
    }

    /** Hard-decision Viterbi decoding of [count] input bits. */
    private fun viterbi(coded: IntArray, count: Int): IntArray {
        var metric = IntArray(16) { if (it == 0) 0 else 1000 }
        val paths = Array(count) { IntArray(16) }
        for (k in 0 until count) {
            val next = IntArray(16) { Int.MAX_VALUE }
            for (s in 0 until 16) {
                for (d in 0..1) {
                    val g1 = (d xor (s shr 2) xor (s shr 3)) and 1
                    val g2 = (d xor s xor (s shr 1) xor (s shr 3)) and 1
                    val ns = ((s shl 1) or d) and 0xF
                    val m = metric[s] + (g1 xor coded[k * 2]) + (g2 xor coded[k * 2 + 1])
                    if (m < next[ns]) { next[ns] = m; paths[k][ns] = s }
                }
            }
            metric = next
        }
        var state = metric.indices.minByOrNull { metric[it] } ?: 0
        val bits = IntArray(count)
        for (k in count - 1 downTo 0) {
            bits[k] = state and 1
            state = paths[k][state]
        }
        return bits
    }
}

/** BitUtils is the same bit access the NXDN builders use. */
typealias BitUtils = FecDecoder

object CompanionHelper {
    /** A callsign as YSF sends it: upper case, cut or padded with spaces to ten bytes. */
    @JvmStatic
    fun encode(callsign: String): ByteArray =
        callsign.uppercase().take(10).padEnd(10).toByteArray(Charsets.US_ASCII)
}
