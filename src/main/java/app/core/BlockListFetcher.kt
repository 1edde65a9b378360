package app.core

import kotlinx.serialization.KSerializer
import java.net.HttpURLConnection
import java.net.URL
import ru.galsaza.dmr.billing.`TrialApi$BlockList`

/** The server's list of blocked callsign and id hashes; null when disabled or on any failure. */
fun BlockListFetcher(config: TrialQAConfig): `TrialApi$BlockList`? {
    if (!config.enabled) return null
    val body = licenceCall("/api/blocklist", null) ?: return null
    return runCatching {
        config.json.decodeFromString(`TrialApi$BlockList`.`$serializer`.INSTANCE as KSerializer<`TrialApi$BlockList`>, body)
    }.getOrNull()
}

/**
 * GET, or a JSON POST when [body] is given, against the licence server. A POST's refusal body is
 * read as well, since it carries the reason; a GET's error reply is no answer, so null.
 */
internal fun licenceCall(path: String, body: String?): String? = runCatching {
    val conn = URL(statusUrl(path)).openConnection() as HttpURLConnection
    conn.connectTimeout = 12_000
    conn.readTimeout = 12_000
    conn.setRequestProperty("Accept", "application/json")
    try {
        if (body != null) {
            conn.requestMethod = "POST"
            conn.doOutput = true
            conn.setRequestProperty("Content-Type", "application/json")
            conn.outputStream.use { it.write(body.toByteArray(Charsets.UTF_8)) }
        }
        val stream = if (conn.responseCode in 200..299) conn.inputStream else if (body != null) conn.errorStream else null
        stream?.bufferedReader()?.use { it.readText() }
    } finally {
        conn.disconnect()
    }
}.getOrNull()
