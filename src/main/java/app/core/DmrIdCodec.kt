package app.core

/** Splits a DMR ID that already carries a two-digit ESSID. */
object DmrIdCodec {
    /**
     * Returns the radio id and the ESSID to use: a nine-digit id such as 250123405 gives
     * (2501234, 5); a plain id keeps [essid] (-1 for none).
     */
    @JvmStatic
    fun deriveId(dmrId: Int, essid: Int): Pair<Int, Int> =
        if (dmrId >= 100_000_000) Pair(dmrId / 100, dmrId % 100) else Pair(dmrId, essid)
}

object HostUtils {
    private val hostName = Regex("^[A-Za-z0-9]([A-Za-z0-9-]{0,62}[A-Za-z0-9])?(\\.[A-Za-z0-9]([A-Za-z0-9-]{0,62}[A-Za-z0-9])?)*\\.?$")
    private val ipv4 = Regex("^(25[0-5]|2[0-4]\\d|1?\\d?\\d)(\\.(25[0-5]|2[0-4]\\d|1?\\d?\\d)){3}$")

    /** A host name or an IPv4/IPv6 literal, ignoring surrounding blanks. */
    @JvmStatic
    fun isValidHost(host: String): Boolean {
        val h = host.trim()
        if (h.isEmpty() || h.length > 253 || h.any { it.isWhitespace() }) return false
        if (h.contains(':')) return h.all { it.isLetterOrDigit() || it == ':' || it == '.' || it == '%' }
        if (h.all { it.isDigit() || it == '.' }) return ipv4.matches(h)
        return hostName.matches(h)
    }
}
