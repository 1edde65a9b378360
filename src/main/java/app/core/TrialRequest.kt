/*
 * When enabled, builds a JSON object of device id, name, callsign and phone and sends its text
 * through licenceCall to /api/trial. The reply is decoded with config.json. A disabled config, a
 * null reply or a failed decode all yield null.
 */
package app.core

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import ru.galsaza.dmr.billing.`TrialApi$TrialResp`

/** Asks the licence server for a trial for this device; null when disabled or unanswered. */
fun TrialRequest(config: TrialQAConfig, deviceId: String, name: String, callsign: String, phone: String): `TrialApi$TrialResp`? {
    if (!config.enabled) return null
    val request = buildJsonObject {
        put("device", deviceId)
        put("name", name)
        put("callsign", callsign)
        put("phone", phone)
    }
    val body = licenceCall("/api/trial", request.toString()) ?: return null
    // runCatching turns any exception from decoding into null through getOrNull.
    return runCatching {
        config.json.decodeFromString(`TrialApi$TrialResp`.`$serializer`.INSTANCE as KSerializer<`TrialApi$TrialResp`>, body)
    }.getOrNull()
}
