package app.core

import kotlinx.serialization.KSerializer
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import ru.galsaza.dmr.billing.`TrialApi$StatusResp`

// Fetches the trial status for the device and licences; null when disabled, on any failure or when the status is blank
fun TrialStatusFetcher(
    config: TrialQAConfig,
    deviceId: String,
    callsigns: List<String>
): `TrialApi$StatusResp`? {
    if (!config.enabled) return null
    return try {
        val qs = statusUrl("/api/status?device=") +
            URLEncoder.encode(deviceId, "UTF-8") + "&lic=" +
            URLEncoder.encode(callsigns.joinToString(","), "UTF-8")
        val conn = URL(qs).openConnection() as HttpURLConnection
        conn.requestMethod = "GET"
        // Connect and read each time out after 12 seconds; a timeout throws and the result is
        // null.
        conn.connectTimeout = 12_000
        conn.readTimeout = 12_000
        conn.setRequestProperty("Accept", "application/json")
        val code = conn.responseCode
        // A non-2xx reply reads the error stream, and a missing stream becomes "{}" so decoding
        // still runs; any decode failure falls to the catch and yields null.
        val body = (if (code in 200..299) conn.inputStream else conn.errorStream)?.bufferedReader()?.use { it.readText() } ?: "{}"
        conn.disconnect()
        val j = config.json
        val resp = j.decodeFromString(`TrialApi$StatusResp`.`$serializer`.INSTANCE as KSerializer<`TrialApi$StatusResp`>, body)
        if (resp.state.isBlank()) null else resp
    } catch (e: Throwable) {
        null
    }
}

// The licence server; -Ddmr.url.status points it elsewhere (a stand-in on this machine).
internal fun statusUrl(path: String): String = System.getProperty("dmr.url.status", "https://status.example") + path
