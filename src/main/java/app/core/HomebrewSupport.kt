package app.core

import java.net.ConnectException
import java.net.NoRouteToHostException
import java.net.PortUnreachableException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import ru.galsaza.dmr.R

/** Pieces of the MMDVM Homebrew protocol shared by the link and the connection test. */
object HomebrewSupport {
    /**
     * RPTC: tag, repeater id, then the fixed-width text fields of MMDVMHost (callsign, rx/tx
     * frequency, power, colour code, position, height, location, description, slots, URL,
     * software and package), 302 bytes in all.
     */
    @JvmStatic
    fun buildConfigPacket(repeaterId: Int, config: ProbeConfig): ByteArray {
        val slots = if (config.slots == 1) '3' else '4'
        val text = fit(config.cs.trim().uppercase(), 8) + fit(config.frequency, 9) + fit(config.frequency, 9) +
            "01" + "%02d".format(config.colorCode.coerceIn(0, 15)) + "+00.0000" + "+000.0000" + "000" +
            fit("", 20) + fit("DMRConnect", 19) + slots + fit("", 124) + fit("DMRConnect", 40) + fit("ru.galsaza.dmr", 40)
        return RepeaterLink.tagWithId(repeaterId, "RPTC") + text.toByteArray(Charsets.US_ASCII)
    }

    /** The message shown for a transport failure. */
    @JvmStatic
    fun errorRes(e: Throwable): Int = when (e) {
        is UnknownHostException -> R.string.core_err_unresolved
        is PortUnreachableException, is NoRouteToHostException, is ConnectException -> R.string.core_err_unreachable
        is SocketTimeoutException -> R.string.core_err_timeout
        else -> R.string.core_conn_net_error
    }

    /** [s] in ASCII, one '?' a sign outside it (a pair of UTF-16 units too), cut or padded to [width]. */
    private fun fit(s: String, width: Int): String = String(s.toByteArray(Charsets.US_ASCII), Charsets.US_ASCII).take(width).padEnd(width)
}
