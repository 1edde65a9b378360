package app.core

/**
 * Embedded signalling of DMR voice bursts B to F: the EMB words (QR(16,7) over colour code, PI
 * and LCSS), the embedded LC in BPTC(128,72) split over four bursts, and talker alias LCs.
 */
object CoroutineSupport {
    /** QR(16,7) codewords indexed by colour code << 3 | PI << 2 | LCSS. */
    @JvmField
    val codewords = qr1676()

    private fun qr1676(): IntArray {
        val table = IntArray(128)
        for (d in 0 until 128) {
            var r = d shl 8
            for (i in 14 downTo 8) if ((r shr i) and 1 != 0) r = r xor (0x139 shl (i - 8))
            r = r and 0xFF
            table[d] = (d shl 9) or (r shl 1) or ((Integer.bitCount(d) + Integer.bitCount(r)) and 1)
        }
        return table
    }

    /**
     * The 7-byte middle section of a burst (48 bits from bit 4): EMB high byte, 32 bits of
     * [bits] from fragment [fragment] (zeros when it is negative), EMB low byte.
     */
    @JvmStatic
    fun buildKeys(fragment: Int, emb: Int, bits: IntArray): ByteArray {
        val out = ByteArray(7)
        for (i in 0 until 8) FecDecoder.setBit(4 + i, (emb shr (15 - i)) and 1, out)
        if (fragment >= 0) for (i in 0 until 32) FecDecoder.setBit(12 + i, bits[fragment * 32 + i], out)
        for (i in 0 until 8) FecDecoder.setBit(44 + i, (emb shr (7 - i)) and 1, out)
        return out
    }

    /** The four middle sections (LCSS first, continuation, continuation, last) carrying the 9-byte [lc]. */
    @JvmStatic
    fun encrypt(colorCode: Int, lc: ByteArray): Array<ByteArray> {
        val m = IntArray(128)
        val ranges = arrayOf(0..10, 16..26, 32..41, 48..57, 64..73, 80..89, 96..105)
        var n = 0
        for (r in ranges) for (i in r) m[i] = FecDecoder.getBit(n++, lc)
        val sum = lc.sumOf { it.toInt() and 0xFF } % 31
        intArrayOf(42, 58, 74, 90, 106).forEachIndexed { k, pos -> m[pos] = (sum shr (4 - k)) and 1 }
        for (row in 0 until 7) {
            val s = row * 16
            val d = IntArray(11) { m[s + it] }
            m[s + 11] = d[0] xor d[1] xor d[2] xor d[3] xor d[5] xor d[7] xor d[8]
            m[s + 12] = d[1] xor d[2] xor d[3] xor d[4] xor d[6] xor d[8] xor d[9]
            m[s + 13] = d[2] xor d[3] xor d[4] xor d[5] xor d[7] xor d[9] xor d[10]
            m[s + 14] = d[0] xor d[1] xor d[2] xor d[4] xor d[6] xor d[7] xor d[10]
            m[s + 15] = d[0] xor d[2] xor d[5] xor d[6] xor d[8] xor d[9] xor d[10]
        }
        for (c in 0 until 16) m[112 + c] = (0 until 7).fold(0) { acc, row -> acc xor m[row * 16 + c] }
        val bits = IntArray(128) { m[(it % 8) * 16 + it / 8] }
        val cc = (colorCode and 0x0F) shl 3
        return arrayOf(
            buildKeys(0, codewords[cc or 1], bits),
            buildKeys(1, codewords[cc or 3], bits),
            buildKeys(2, codewords[cc or 3], bits),
            buildKeys(3, codewords[cc or 2], bits),
        )
    }

    /**
     * Talker alias LCs for [alias]: a header (FLCO 4) with format and length, then blocks 5 to 7.
     * ISO 8-bit when every character fits, otherwise UTF-8; at most 27 bytes.
     */
    @JvmStatic
    fun parseAlias(alias: String): List<ByteArray> {
        val text = alias.trim()
        if (text.isEmpty()) return emptyList()
        val latin = text.all { it.code < 0x100 }
        val encoded = text.toByteArray(if (latin) Charsets.ISO_8859_1 else Charsets.UTF_8)
        var size = minOf(27, encoded.size)
        // A UTF-8 character is not cut: the cut moves back to its first byte.
        while (!latin && size < encoded.size && (encoded[size].toInt() and 0xC0) == 0x80) size--
        val bytes = encoded.copyOf(size)
        val format = if (latin) 1 else 2
        val data = ByteArray(27)
        bytes.copyInto(data)
        val lcs = ArrayList<ByteArray>()
        lcs.add(byteArrayOf(4, 0, ((format shl 6) or (bytes.size shl 1)).toByte()) + data.copyOfRange(0, 6))
        var offset = 6
        var flco = 5
        while (offset < bytes.size && flco <= 7) {
            lcs.add(byteArrayOf(flco.toByte(), 0) + data.copyOfRange(offset, offset + 7))
            offset += 7
            flco++
        }
        return lcs
    }

    /** rememberComposableLambda(key, true, block): R8 merged this outline of the UI runtime here. */
    @JvmStatic
    fun composableLambda(key: Int, block: Any, composer: Composer): ComposableLambda2 =
        composer.rememberComposableLambda(key, block)

    @JvmStatic
    fun composable(key: Int, block: Any, composer: Composer): ComposableLambda2 =
        composer.rememberComposableLambda(key, block)

    @JvmStatic
    fun rememberLambda(key: Int, block: Any, composer: Composer): ComposableLambda2 =
        composer.rememberComposableLambda(key, block)

    /** The APRS station and favourite icons, built on first use (R8 put their caches here too). */
    @JvmField
    var publicIcon: TimeoutHandler? = null

    @JvmField
    var favoriteIcon: TimeoutHandler? = null
}
