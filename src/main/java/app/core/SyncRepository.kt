package app.core

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import ru.galsaza.dmr.data.CallLogEntry
import ru.galsaza.dmr.data.Contact
import ru.galsaza.dmr.data.Favorite
import ru.galsaza.dmr.data.HotspotConfig
import ru.galsaza.dmr.data.Server
import ru.galsaza.dmr.data.ServerType
import ru.galsaza.dmr.data.SmsLogEntry

private typealias Edit = suspend (MutablePreferences) -> Unit

/**
 * Everything the app keeps on the device: servers, contacts, journal, SMS, favourites and the
 * settings, each readable as a flow holding the stored value, or its default when none is stored.
 */
class SyncRepository(@JvmField val context: Context, private val scope: CoroutineScope) {
    @JvmField val dataStore: DataStore<Preferences> = settingsStore(context)
    @JvmField val json = Json { ignoreUnknownKeys = true; encodeDefaults = true }

    // An unreadable file reads as empty settings rather than failing every collector.
    private val prefs: Flow<Preferences> = dataStore.data.catch { emit(emptyPreferences()) }
    // Read once up front so that every flow starts from the stored value, not from its default.
    private val initial: Preferences = runBlocking { prefs.first() }

    private fun <T> value(read: (Preferences) -> T): StateFlow<T> =
        prefs.map(read).distinctUntilChanged().stateIn(scope, SharingStarted.Eagerly, read(initial))

    private fun <T> setting(key: Preferences.Key<T>, default: T): StateFlow<T> = value { it[key] ?: default }

    private fun <T> list(key: Preferences.Key<String>, serializer: KSerializer<T>): StateFlow<List<T>> =
        value { p -> p[key]?.let { decode(it, serializer) } ?: emptyList() }

    private fun <T> decode(text: String, serializer: KSerializer<T>): List<T>? =
        runCatching { json.decodeFromString(ListSerializer(serializer), text) }.getOrNull()

    private suspend fun <T> editList(key: Preferences.Key<String>, serializer: KSerializer<T>, change: (List<T>) -> List<T>) {
        dataStore.edit { p ->
            val current = p[key]?.let { decode(it, serializer) } ?: emptyList()
            p[key] = json.encodeToString(ListSerializer(serializer), change(current))
        }
    }

    // Edit blocks written as Java suspend lambdas are invoked by the store like Kotlin ones.
    @Suppress("UNCHECKED_CAST")
    private suspend fun editWith(block: Any) { dataStore.edit(block as Edit) }

    @JvmField val servers: StateFlow<List<Server>> = list(PreferenceKeys.SERVERS, SERVER)
    @JvmField val selectedServerId: StateFlow<String?> = value { it[PreferenceKeys.SELECTED_SERVER] }
    @JvmField val contacts: StateFlow<List<Contact>> = list(PreferenceKeys.CONTACTS, CONTACT)
    @JvmField val callLog: StateFlow<List<CallLogEntry>> = list(PreferenceKeys.CALL_LOG, CALL)
    @JvmField val smsLog: StateFlow<List<SmsLogEntry>> = list(PreferenceKeys.smsLog, SMS)
    @JvmField val favorites: StateFlow<List<Favorite>> = list(PreferenceKeys.FAVORITES, FAVORITE)
    @JvmField val hotspotConfig: StateFlow<HotspotConfig> = value(::hotspotOf)

    private fun hotspotOf(p: Preferences) =
        p[PreferenceKeys.HOTSPOT_CONFIG]?.let { runCatching { json.decodeFromString(HOTSPOT, it) }.getOrNull() } ?: HotspotConfig()

    /** Applies [change] to the stored hotspot config inside one store edit, so quick edits in a row each keep the others. */
    suspend fun editHotspot(change: (HotspotConfig) -> HotspotConfig) {
        dataStore.edit { it[PreferenceKeys.HOTSPOT_CONFIG] = encodeHotspot(change(hotspotOf(it))) }
    }

    /** Incoming messages not read yet. */
    @JvmField val unreadSmsCount: StateFlow<Int> =
        smsLog.map(::unread).stateIn(scope, SharingStarted.Eagerly, unread(smsLog.value))

    @JvmField val uiMode = setting(PreferenceKeys.STORED_KEY, "phone")
    @JvmField val theme = setting(PreferenceKeys.THEME, "dmrhub")
    @JvmField val themeMode = setting(PreferenceKeys.THEME_MODE, "system")
    @JvmField val extraPanel = setting(PreferenceKeys.EXTRA_PANEL, true)
    /** Text size of the D-pad layout, in percent. */
    @JvmField val textScale = setting(PreferenceKeys.TEXT_SCALE, 100)
    @JvmField val keepScreenOn = setting(PreferenceKeys.enabledKey, false)
    @JvmField val initialized = setting(PreferenceKeys.FLAG_KEY, false)
    @JvmField val filterCallLogsByAge = setting(PreferenceKeys.FILTER_BY_AGE, false)
    @JvmField val tokenFlow = setting(PreferenceKeys.TOKEN, false)
    @JvmField val logKeepDays = setting(PreferenceKeys.LOG_KEEP_DAYS, 30)
    @JvmField val hideShortCalls = setting(PreferenceKeys.FLAG, true)

    @JvmField val rxVolume = setting(PreferenceKeys.RX_VOLUME, 1.0f)
    @JvmField val micGain = setting(PreferenceKeys.MIC_GAIN, 1.2f)
    @JvmField val hostFlow = setting(PreferenceKeys.HOST, true)
    @JvmField val userFlow = setting(PreferenceKeys.USER, false)
    @JvmField val headsetAudio = setting(PreferenceKeys.HEADSET_AUDIO, false)
    @JvmField val rxBoost = setting(PreferenceKeys.RX_BOOST, false)

    @JvmField val pttKeyCode = setting(PreferenceKeys.PTT_KEY, 0)
    @JvmField val holdToTalk = setting(PreferenceKeys.HOLD_TO_TALK, true)
    @JvmField val volumeKeysEnabled = setting(PreferenceKeys.VOLUME_KEYS, false)
    @JvmField val hardwareKeysEnabled = setting(PreferenceKeys.HARDWARE_KEYS, false)
    @JvmField val channelUpKey = setting(PreferenceKeys.CHANNEL_UP_KEY, 0)
    @JvmField val channelDownKey = setting(PreferenceKeys.CHANNEL_DOWN_KEY, 0)
    @JvmField val selectKey = setting(PreferenceKeys.SELECT_KEY, 0)
    @JvmField val muteKey = setting(PreferenceKeys.MUTE_KEY, 0)
    @JvmField val hapticEnabled = setting(PreferenceKeys.HAPTIC, true)
    @JvmField val wakeLockEnabled = setting(PreferenceKeys.WAKE_SCREEN, false)
    @JvmField val rxWake = setting(PreferenceKeys.RX_WAKE, false)
    /** 0 leaves the feel to the system; 1 to 3 drive the vibrator at rising amplitude. */
    @JvmField val hapticStrength = setting(PreferenceKeys.HAPTIC_STRENGTH, 0)
    @JvmField val hapticLength = setting(PreferenceKeys.HAPTIC_LENGTH, 40)
    /** Transmit time limit in seconds, 0 for none. */
    @JvmField val txTimeout = setting(PreferenceKeys.TX_TIMEOUT, 180)
    /** Hold time: how long after a call PTT answers its caller, in seconds; 0 turns it off. */
    @JvmField val valueSource = setting(PreferenceKeys.REPLY_SECONDS, 0)
    /** Whether the server's talker alias goes out with our calls. */
    @JvmField val talkerAliasEnabled = setting(PreferenceKeys.TALKER_ALIAS, true)
    @JvmField val expertMode = setting(PreferenceKeys.EXPERT, false)

    @JvmField val serviceEnabled = setting(PreferenceKeys.enabledFlag, false)
    @JvmField val subscribedTopics = setting(PreferenceKeys.PUSH_TOPICS, emptySet())
    /** Net ids whose start the user wants to be told about. */
    @JvmField val notifiedNets: StateFlow<List<Int>> = value { p -> p[PreferenceKeys.NET_NOTIFY].orEmpty().mapNotNull { it.toIntOrNull() }.sorted() }

    @JvmField val licenseCodes: StateFlow<List<String>> = value { p -> p[PreferenceKeys.LICENSE_CODES].orEmpty().sorted() }
    @JvmField val licenseToken = setting(PreferenceKeys.settingValueKey, "")
    @JvmField val firstLaunch = setting(PreferenceKeys.INITIAL_LONG_KEY, 0L)
    @JvmField val serverTime = setting(PreferenceKeys.timestamp, 0L)
    @JvmField val licenseState = setting(PreferenceKeys.LICENSE_STATE, "")
    @JvmField val licenseTime = setting(PreferenceKeys.LICENSE_TIME, 0L)

    suspend fun saveServers(list: List<Server>) {
        dataStore.edit { it[PreferenceKeys.SERVERS] = json.encodeToString(ListSerializer(SERVER), list) }
    }

    suspend fun selectServer(serverId: String) {
        dataStore.edit { it[PreferenceKeys.SELECTED_SERVER] = serverId }
    }

    /** Last connection test of each stored server by id, shown on the servers screen. */
    @JvmField val serverStatus = MutableStateFlow<Map<String, ProbeOutcome>>(emptyMap())

    /**
     * Runs the connection test (login, key, config) against a stored Homebrew master and keeps
     * the outcome; YSF, NXDN and P25 reflectors have no such login and are left out.
     */
    suspend fun ping(serverId: String) {
        // A server just imported is tested once the store holds it.
        val server = servers.first { list -> list.any { it.serverId == serverId } }.first { it.serverId == serverId }
        val type = server.serverType
        if (type == ServerType.YSF || type == ServerType.NXDN || type == ServerType.P25) return
        val xlx = type == ServerType.XLX
        val config = ProbeConfig(server.serverHost, server.serverPort, server.callsign, server.dmrId,
            if (xlx && server.password.isBlank()) "passw0rd" else server.password, server.colorCode, server.slot,
            if (xlx) "" else server.options, if (xlx) -1 else server.essid, false,
            String.format("%09d", if (!xlx && server.hbFreqHz in 1..999_999_999) server.hbFreqHz else if (xlx) 0 else 438_800_000),
            type == ServerType.BRANDMEISTER)
        @Suppress("UNCHECKED_CAST")
        val test = ServerProbe(config, { _: Any? -> }, null) as suspend CoroutineScope.() -> Any?
        val outcome = withContext(Dispatchers.IO, test) as ProbeOutcome
        serverStatus.update { it + (serverId to outcome) }
    }

    suspend fun saveContacts(list: List<Contact>) {
        dataStore.edit { it[PreferenceKeys.CONTACTS] = json.encodeToString(ListSerializer(CONTACT), list) }
    }

    /**
     * Adds a call in front (the log is newest first) and drops the ones older than the keep period
     * (0 days keeps everything) and those past the newest 500.
     */
    suspend fun addCallLog(entry: CallLogEntry) {
        val keepDays = logKeepDays.value
        val oldest = if (keepDays > 0) System.currentTimeMillis() - keepDays * 86_400_000L else Long.MIN_VALUE
        editList(PreferenceKeys.CALL_LOG, CALL) { log -> (listOf(entry) + log).filter { it.timeMillis >= oldest }.take(500) }
    }

    /** Applies the keep period to what is stored, for when it was shortened. */
    suspend fun pruneCallLog() = keepCalls(logKeepDays.value)

    /** Keeps calls for [days] days (0 keeps all); older ones go at once. */
    suspend fun setLogKeepDays(days: Int) {
        set(PreferenceKeys.LOG_KEEP_DAYS, days)
        keepCalls(days)
    }

    private suspend fun keepCalls(days: Int) {
        if (days <= 0) return
        val oldest = System.currentTimeMillis() - days * 86_400_000L
        editList(PreferenceKeys.CALL_LOG, CALL) { log -> log.filter { it.timeMillis >= oldest } }
    }

    /** Sets the length of the logged call (heard or sent) that started at [startedAt]. */
    suspend fun setCallDuration(startedAt: Long, seconds: Int) = editList(PreferenceKeys.CALL_LOG, CALL) { log ->
        log.map {
            if (it.timeMillis != startedAt) it
            else CallLogEntry(it.timeMillis, it.serverName, it.who, it.module, it.outgoing, it.serverId, it.dst, it.group, seconds)
        }
    }

    suspend fun clearCallLog() = editList(PreferenceKeys.CALL_LOG, CALL) { emptyList() }

    /** Changes the SMS log as it is stored at the time of the edit, so changes close together all land; SmsLogExporter writes it. */
    private suspend fun editSms(change: (List<SmsLogEntry>) -> List<SmsLogEntry>) {
        dataStore.edit { p ->
            val current = p[PreferenceKeys.smsLog]?.let { decode(it, SMS) } ?: emptyList()
            (SmsLogExporter(this, ArrayList(change(current)), null) as Any as Edit)(p)
        }
    }

    suspend fun addSmsLog(entry: SmsLogEntry) = editSms { it + entry }

    /** Marks the incoming messages of one thread (server, group flag, peer id) as read. */
    suspend fun markSmsHandled(serverId: String?, group: Boolean, peer: Int) = editSms { log ->
        log.map { e ->
            if (!e.read && !e.outgoing && inThread(e, serverId, group, peer)) {
                SmsLogEntry(e.timeMillis, e.serverName, e.dst, e.text, e.outgoing, e.serverId, e.group, e.senderId, true, e.status)
            } else e
        }
    }

    /** Deletes one thread, or every message when [serverId] is null. */
    suspend fun deleteSmsLog(serverId: String?, group: Boolean, peer: Int) = editSms { log ->
        if (serverId == null) emptyList() else log.filterNot { inThread(it, serverId, group, peer) }
    }

    private fun unread(log: List<SmsLogEntry>) = log.count { !it.outgoing && !it.read }

    // A group thread is keyed by its talkgroup; a private one by the other station.
    private fun inThread(e: SmsLogEntry, serverId: String?, group: Boolean, peer: Int): Boolean =
        e.serverId == serverId && e.group == group && (if (group || e.outgoing) e.dst else e.senderId) == peer

    /** Adds the favourite, or removes it when one with the same number and kind is stored. */
    suspend fun toggleFavorite(favorite: Favorite) = editWith(FavoritesLoader(favorite, this, null))

    /** Turns push notice on or off for a stored favourite. */
    suspend fun setFavoriteNotify(number: Int, group: Boolean, notify: Boolean) =
        editList(PreferenceKeys.FAVORITES, FAVORITE) { list ->
            list.map { if (it.number == number && it.group == group) Favorite(it.number, it.name, it.group, notify) else it }
        }

    suspend fun setMode(mode: String) = editWith(StoreValueWriter(mode, null))

    /** Stores the chosen theme by its id. */
    suspend fun setStringSetting(themeId: String) = set(PreferenceKeys.THEME, themeId)

    suspend fun setServiceEnabled(enabled: Boolean) = editWith(BooleanUpdateCoroutine(enabled, null))

    suspend fun setKeepScreenOn(enabled: Boolean) = editWith(StateUpdateLambda(enabled, null))

    suspend fun setHideShortCalls(enabled: Boolean) = editWith(SetPreferenceFlag(enabled, null))

    suspend fun markInitialized() = editWith(SetFlagLambda(2, null))

    /** Records the first start; later calls keep the first time. */
    suspend fun markFirstLaunch(timeMillis: Long) = editWith(PutLongCoroutine(timeMillis, null))

    /** Keeps the latest licence-server time seen, so a clock set back is noticed. */
    suspend fun raiseServerTime(timeMillis: Long) = editWith(MinimumTimeUpdater(timeMillis, null))

    suspend fun storeValueWithTime(state: String, timeMillis: Long) {
        dataStore.edit {
            it[PreferenceKeys.LICENSE_STATE] = state
            it[PreferenceKeys.LICENSE_TIME] = timeMillis
        }
    }

    suspend fun <T> set(key: Preferences.Key<T>, value: T) {
        dataStore.edit { it[key] = value }
    }

    /** D-pad volume steps are whole percent. */
    suspend fun setVolume(percent: Int) = set(PreferenceKeys.RX_VOLUME, percent / 100f)

    fun encodeHotspot(config: HotspotConfig): String = json.encodeToString(HOTSPOT, config)

    private companion object {
        @Suppress("UNCHECKED_CAST") val SERVER = Server.`$serializer`.INSTANCE as KSerializer<Server>
        @Suppress("UNCHECKED_CAST") val CONTACT = Contact.`$serializer`.INSTANCE as KSerializer<Contact>
        @Suppress("UNCHECKED_CAST") val CALL = CallLogEntry.`$serializer`.INSTANCE as KSerializer<CallLogEntry>
        @Suppress("UNCHECKED_CAST") val SMS = SmsLogEntry.SmsLogEntrySerializer.INSTANCE as KSerializer<SmsLogEntry>
        @Suppress("UNCHECKED_CAST") val FAVORITE = Favorite.`$serializer`.INSTANCE as KSerializer<Favorite>
        @Suppress("UNCHECKED_CAST") val HOTSPOT = HotspotConfig.`$serializer`.INSTANCE as KSerializer<HotspotConfig>
    }
}
