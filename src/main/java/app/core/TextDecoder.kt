package app.core

/** Collects talker alias LCs (FLCO 4 to 7) of one call and gives the text received so far. */
class TextDecoder {
    /** Alias data after the format bits: header bytes 2..8, then blocks 1..3 at 7-byte steps. */
    @JvmField
    var buffer = ByteArray(28)

    /** Declared alias length from the header, 0 until a header arrives. */
    @JvmField
    var length = 0

    private var format = 1

    fun decode(lc: ByteArray): String? {
        if (lc.size < 9) return null
        when (val flco = lc[0].toInt() and 0x3F) {
            4 -> {
                format = (lc[2].toInt() shr 6) and 3
                length = (lc[2].toInt() shr 1) and 0x1F
                lc.copyInto(buffer, 0, 2, 9)
            }
            5, 6, 7 -> lc.copyInto(buffer, 7 + (flco - 5) * 7, 2, 9)
            else -> return null
        }
        if (length == 0) return null
        val text = when (format) {
            0 -> String(CharArray(minOf(length, 31)) { i ->
                var c = 0
                for (b in 0 until 7) c = (c shl 1) or FecDecoder.getBit(7 + i * 7 + b, buffer)
                c.toChar()
            })
            1 -> String(buffer, 1, minOf(length, 27), Charsets.ISO_8859_1)
            2 -> String(buffer, 1, minOf(length, 27), Charsets.UTF_8)
            else -> String(buffer, 1, minOf(length * 2, 26), Charsets.UTF_16BE)
        }.replace("\u0000", "").trim()
        return text.ifEmpty { null }
    }
}
