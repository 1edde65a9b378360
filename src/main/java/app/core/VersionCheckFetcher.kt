/*
 * Fetches version.json from an update server and returns the parsed info only when it names a
 * positive version and a download link; any failure yields null.
 */
package app.core

import ru.galsaza.dmr.billing.`UpdateApi$Info`
import java.net.HttpURLConnection
import java.net.URL

class VersionCheckFetcher(private val client: ApiClient) {
    suspend operator fun invoke(): `UpdateApi$Info`? {
        // -Ddmr.url.updates points the check at another server (a stand-in on this machine).
        val base = System.getProperty("dmr.url.updates", "https://updates.example")
        // A blank base URL disables the check.
        return if (base.isBlank()) {
            null
        } else {
            try {
                val conn = URL("$base/version.json").openConnection() as HttpURLConnection
                conn.requestMethod = "GET"
                // Ten-second connect and read limits keep a stalled server from hanging the check.
                conn.connectTimeout = 10000
                conn.readTimeout = 10000
                conn.setRequestProperty("Accept", "application/json")
                val code = conn.responseCode
                // Non-2xx replies are read from the error stream; no stream at all parses as "{}".
                val text = (if (code in 200..299) conn.inputStream else conn.errorStream)?.bufferedReader(Charsets.UTF_8)?.use { it.readText() } ?: "{}"
                conn.disconnect()
                val parsed = `UpdateApi$Info`.parse(text)
                if (parsed.versionCode > 0 && parsed.downloadUrl.isNotBlank()) parsed else null
            } catch (e: Throwable) {
                null
            }
        }
    }
}
