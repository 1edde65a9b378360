package app.core

import java.net.HttpURLConnection
import java.net.URL
import ru.galsaza.dmr.data.ServerType

/** Reflector host lists (YSF, NXDN, P25) fetched once per run. */
object HostDirectory {
    /** Parsed lists by reflector kind; callers keep only non-empty ones. */
    @JvmField
    val cache = HashMap<ServerType, List<HostEntry>>()

    /** The text at [url]; null on a non-2xx status or any failure. */
    @JvmStatic
    fun fetchText(url: String): String? = runCatching {
        val conn = URL(url).openConnection() as HttpURLConnection
        conn.connectTimeout = 8000
        conn.readTimeout = 15000
        try {
            if (conn.responseCode !in 200..299) null else conn.inputStream.bufferedReader().use { it.readText() }
        } finally {
            conn.disconnect()
        }
    }.getOrNull()
}
