/*
 * Checks the device's license or trial with the server, writes the result into store, and keeps a
 * block-list of hashed callsigns and IDs. refreshLicense fetches the trial status, replaces the
 * block-list, raises the server time, then branches on the returned state to save tokens and
 * persist the state with its expiry. Public flows expose the status, the block details and the
 * last error, and blockedActiveState is derived from the state string that refreshLicense stores.
 */
package app.core

import android.os.SystemClock
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.security.MessageDigest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

/**
 * Проверяет на сервере статус лицензии/триала устройства, сохраняет результат
 * в [store] и держит серверный блок-лист позывных.
 */
class LicenseManager(
    private val deviceCode: String,
    val store: SyncRepository,
    private val trialApi: TrialQAConfig,
    scope: CoroutineScope,
) {
    @JvmField val licenseStatusState = MutableStateFlow<Entitlement>(Entitlement.DEFAULT)
    val licenseStatus = licenseStatusState.asStateFlow()

    @JvmField val trialActiveState = MutableStateFlow(false)
    val trialActive = trialActiveState.asStateFlow()

    // Заполняются при гео-блокировке.
    private val ownerState = MutableStateFlow("")
    val owner = ownerState.asStateFlow()

    private val blockedGroupsState = MutableStateFlow<List<String>>(emptyList())
    val blockedGroups = blockedGroupsState.asStateFlow()

    /**
     * True when the persisted state is "blocked" or "geo", the two values refreshLicense stores
     * for a block; "trial", "expired" or "licensed" give false.
     */
    val blockedActiveState = store.licenseState.map { it == "blocked" || it == "geo" }

    // Заполняется при обычной (не гео) блокировке.
    private val hostNameState = MutableStateFlow("")
    val hostName = hostNameState.asStateFlow()

    // Хэш позывного/ID -> значение из серверного блок-листа.
    @Volatile
    private var callsignMap: Map<String, String> = emptyMap()

    private val errorState = MutableStateFlow<String?>(null)
    val error = errorState.asStateFlow()

    @Volatile
    private var lastCheckTime: Long = 0L

    init {
        val sharedFlow = store.licenseState
        val reactiveFlow = store.licenseTime
        val cooldown = StoreFlowsCombiner(3)
        val combined = combine(sharedFlow, reactiveFlow, cooldown)
        scope.launch { ObserveFlowsTask(this@LicenseManager, combined) }
    }

    fun clearError() {
        errorState.value = null
    }

    /**
     * Features numbered below 1 are open to everyone: feature 0 returns true even with the DEFAULT
     * entitlement, while feature 2 needs a paid source.
     */
    fun hasAccess(feature: Int): Boolean {
        return licenseStatusState.value.isPaidSource() || feature < 1
    }

    /**
     * The callsign is tried before the ID, and a blank callsign or a non-positive ID skips that
     * lookup. An empty map, as before any block-list has been fetched, returns null at once.
     */
    fun findOwnerByCallsignOrId(id: Int, callsign: String): String? {
        val names = callsignMap
        if (names.isEmpty()) return null
        if (!callsign.isBlank()) {
            names[hashKey("cs", callsign)]?.let { return it }
        }
        if (id > 0) {
            names[hashKey("id", id.toString())]?.let { return it }
        }
        return null
    }

    // Без force повторная проверка выполняется не чаще раза в 15 минут.
    suspend fun refreshLicense(force: Boolean) {
        val now = SystemClock.elapsedRealtime()
        // For example, a last check at 1,000,000 ms and a call at 1,500,000 ms give 500,000 <
        // 900,000, so the call returns. elapsedRealtime is monotonic, so wall-clock changes do not
        // shorten or extend the wait.
        if (!force && lastCheckTime != 0L && now - lastCheckTime < 900_000L) return

        // A null status returns before lastCheckTime is set, so the next call retries instead of
        // waiting out the cooldown.
        val deviceCodes = withContext(Dispatchers.IO) {
            TrialStatusFetcher(trialApi, deviceCode, store.licenseCodes.first())
        } ?: return
        lastCheckTime = now

        // The map is built locally and then stored in the volatile field in one assignment, so
        // readers see either the old list or the full new one. A null response keeps the previous
        // list, and a hash with no reason maps to an empty string.
        withContext(Dispatchers.IO) { BlockListFetcher(trialApi) }?.let { resp ->
            val callsignMap = LinkedHashMap<String, String>()
            for (cs in resp.blockHashes) callsignMap[cs as String] = resp.reasons[cs] as String? ?: ""
            callsignMap.also { this@LicenseManager.callsignMap = it }
        }

        store.raiseServerTime(deviceCodes.now)

        // Any other state string changes nothing beyond the server time and the block-list.
        when (deviceCodes.state) {
            "trial" -> {
                val newCode = deviceCodes.token
                if (newCode != null) settingsStore(store.context).edit(SettingWriter(newCode, null) as suspend (MutablePreferences) -> Unit)
                store.storeValueWithTime("trial", deviceCodes.exp)
            }
            "expired" -> {
                store.storeValueWithTime("expired", deviceCodes.exp)
            }
            "blocked" -> {
                // A geo block records the country code and the allowed groups, and any other block
                // records the reason. Both store expiry 0.
                if (deviceCodes.geo) {
                    ownerState.value = deviceCodes.cc
                    @Suppress("UNCHECKED_CAST")
                    blockedGroupsState.value = deviceCodes.allowed as List<String>
                    store.storeValueWithTime("geo", 0L)
                } else {
                    hostNameState.value = deviceCodes.reason
                    store.storeValueWithTime("blocked", 0L)
                }
            }
            "licensed" -> {
                val deviceCode = deviceCodes.token
                if (!deviceCode.isNullOrBlank()) {
                    val confirmed = store.licenseCodes.first()
                    // The token is appended only when it is missing, so repeated licensed
                    // responses do not duplicate entries.
                    if (deviceCode !in confirmed) {
                        val updated = confirmed + deviceCode
                        settingsStore(store.context).edit(LicenseListUpdater(store, updated) as suspend (MutablePreferences) -> Unit)
                    }
                }
                store.storeValueWithTime("licensed", deviceCodes.exp)
            }
        }
    }

    /**
     * Unlike refreshLicense, this has no cooldown. The error is cleared only when a non-blank
     * token arrives.
     */
    suspend fun fetchTrial(name: String, callsign: String, phone: String) {
        val deviceCodes = withContext(Dispatchers.IO) {
            TrialRequest(trialApi, deviceCode, name, callsign, phone)
        } ?: return
        store.raiseServerTime(deviceCodes.now)

        val trialCode = deviceCodes.token
        if (!trialCode.isNullOrBlank()) {
            errorState.value = null
            settingsStore(store.context).edit(SettingWriter(trialCode, null) as suspend (MutablePreferences) -> Unit)
        }
    }

    companion object {
        // SHA-256 от "dmrconnect:<kind>:<нормализованное значение>".
        @JvmStatic
        fun hashKey(kind: String, raw: String): String {
            // For example, kind "cs" with " ab-1/p " becomes AB1P and hashes "dmrconnect:cs:AB1P".
            // ID keys keep the value as it is after trimming and uppercasing.
            var id = raw.trim().uppercase()
            // For callsigns '-' and '/' are dropped, so a key built from
            // "AB-1/P" should match the same callsign written without them.
            if (kind == "cs") id = id.replace("-", "").replace("/", "")
            return MessageDigest.getInstance("SHA-256")
                .digest("dmrconnect:$kind:$id".toByteArray(Charsets.UTF_8))
                .joinToString(separator = "") { "%02x".format(it) }
        }
    }
}
