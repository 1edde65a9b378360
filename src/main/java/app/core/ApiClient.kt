/*
 * Holds a lazily built JSON configuration, chosen by kind, and sends one HTTP request per call to
 * the server from the system property plus a path. With no body the request uses the connection's
 * default method; with a body it is a POST with JSON content. A 2xx reply is returned as text, and
 * anything else yields null.
 */
package app.core

import java.net.HttpURLConnection
import java.net.URL
import kotlinx.serialization.json.Json

class ApiClient(kind: Int) {
    // The update service (1) is only read; the config and diagnostics service also gets bodies,
    // written with their defaults.
    val client: LazyValue =
        when (kind) {
            1 -> lazy { Json { ignoreUnknownKeys = true } }
            else -> lazy { Json { ignoreUnknownKeys = true; encodeDefaults = true } }
        }

    /**
     * The path is appended to the base as is, so it must carry its own leading separator.
     */
    fun sendRequest(path: String, body: String?): String? {
        return try {
            // -Ddmr.url.api points the service at another server (a stand-in on this machine).
            val url = URL(System.getProperty("dmr.url.api", "https://api.service.example") + path)
            val conn = url.openConnection() as HttpURLConnection
            conn.connectTimeout = 8000
            conn.readTimeout = 8000
            conn.setRequestProperty("Accept", "application/json")
            if (body != null) {
                conn.requestMethod = "POST"
                conn.doOutput = true
                conn.setRequestProperty("Content-Type", "application/json")
                conn.outputStream.use { out ->
                    out.write(body.toByteArray(Charsets.UTF_8))
                }
            }
            try {
                // A 404 or 500, for example, returns null, the same as a failed connection.
                if (conn.responseCode in 200..299) {
                    conn.inputStream.reader(Charsets.UTF_8).buffered().use { r ->
                        r.readText()
                    }
                } else null
            } finally {
                // Disconnects in finally, so the connection is released even when reading fails.
                conn.disconnect()
            }
        } catch (e: Throwable) {
            null
        }
    }
}
