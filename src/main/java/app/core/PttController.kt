package app.core

import android.content.Intent
import android.os.Build
import android.os.PowerManager
import android.provider.Settings
import android.view.KeyEvent
import com.example.mbev.Vocoder
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import ru.galsaza.dmr.R
import ru.galsaza.dmr.StackDmrApp
import ru.galsaza.dmr.service.DmrService
import ru.galsaza.dmr.billing.`ConfigApi$Assigned`
import ru.galsaza.dmr.billing.`UpdateApi$Info`
import ru.galsaza.dmr.data.Contact
import ru.galsaza.dmr.data.HotspotConfig
import ru.galsaza.dmr.data.Server
import ru.galsaza.dmr.data.ServerConfig
import ru.galsaza.dmr.data.ServerLink
import ru.galsaza.dmr.diag.`DiagApi$Body`
import ru.galsaza.dmr.directory.AirApi

/**
 * The app's parts, made once by [StackDmrApp]: the store, the two radio sessions, the licence
 * check, the key settings the PTT path reads, and the jobs that keep them current.
 */
open class PttController(@JvmField val app: StackDmrApp) {
    @JvmField val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    @JvmField val repository = SyncRepository(app, scope)

    /** The device id shown to the user and sent to the licence and diagnostics servers. */
    @JvmField val clientId: String = Settings.Secure.getString(app.contentResolver, Settings.Secure.ANDROID_ID).orEmpty()

    /** Directory lookups: users, talkgroups, masters. */
    @JvmField val pttRouter = PttRouter()
    /** Scheduled nets from the same directory. */
    @JvmField val assetSource = AirApi(pttRouter)
    @JvmField val license = LicenseManager(clientId, repository, TrialQAConfig(true, Json { ignoreUnknownKeys = true }), scope)
    @JvmField val limits = ServerLimits(license.licenseStatus)

    /** The phone as a hotspot for an MMDVM modem on Bluetooth serial. */
    @JvmField val hotspot = HotspotController(app, scope)
    /** True while the hotspot carries the air; the phone's own links stay idle then. */
    @JvmField val busy: StateFlow<Boolean> = hotspot.busy
    /** APRS-IS: stations and messages for the APRS screen. */
    @JvmField val aprs = AprsClient(scope)
    @JvmField val showPrompt = MutableStateFlow(false)

    @JvmField val primaryRadio = newSession()
    @JvmField val secondaryRadio = newSession()

    // Connecting and transmitting wait while the hotspot runs; blocked callsigns and ids are refused.
    private fun newSession() = RadioSession(
        scope, repository, app, { Vocoder() }, null, { busy.value },
        { callsign: Any?, id: Any? -> license.findOwnerByCallsignOrId(id as Int, callsign as String) },
    )

    @JvmField val selectedServer = MutableStateFlow<Server?>(null)
    @JvmField val pendingConfig = MutableStateFlow<ServerConfig?>(null)
    @JvmField val pendingLink = MutableStateFlow<ServerLink?>(null)
    @JvmField val pendingChatId = MutableStateFlow<Int?>(null)
    /** A call target picked elsewhere (group flag, id) for the air screen to take over. */
    @JvmField val pendingTarget = MutableStateFlow<Pair<Boolean, Int>?>(null)
    @JvmField val uiState = AtomicReference<Boolean?>(null)

    @JvmField val pendingUpdate = MutableStateFlow<`UpdateApi$Info`?>(null)
    /** Download fraction; negative while the size is unknown. */
    @JvmField val downloadProgress = MutableStateFlow(0f)
    @JvmField val downloadStatus = MutableStateFlow<File?>(null)

    // Key and setting values, copied from the store by SettingsUpdater.
    @JvmField var volumeKeysEnabled = false
    @JvmField var holdToTalk = true
    @JvmField var channelUpKey = 0
    @JvmField var channelDownKey = 0
    @JvmField var selectKey = 0
    @JvmField var muteKey = 0
    @JvmField var initialized = false
    @JvmField var hapticEnabled = true
    @JvmField var wakeLockEnabled = false
    @JvmField var hardwareKeysEnabled = false
    @JvmField var recording = false
    @JvmField var pttKeyCode = 0

    /** Set while the PTT settings wait for a key to assign; no key acts as PTT then. */
    @JvmField val keyCapture = MutableStateFlow(false)
    /** Which key setting a captured key goes to: "ptt", "next", "prev", "scan" or "target". */
    @JvmField val keyCaptureSlot = MutableStateFlow("ptt")
    /** Presses of the assigned channel keys ("next", "prev", "scan", "target"), for the air screen to act on. */
    @JvmField val channelKeys = kotlinx.coroutines.flow.MutableSharedFlow<String>(extraBufferCapacity = 8)
    @JvmField val mediaKeyCodes = setOf(
        KeyEvent.KEYCODE_HEADSETHOOK, KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE, KeyEvent.KEYCODE_MEDIA_PLAY,
        KeyEvent.KEYCODE_MEDIA_PAUSE, KeyEvent.KEYCODE_MEDIA_STOP, KeyEvent.KEYCODE_MEDIA_NEXT,
        KeyEvent.KEYCODE_MEDIA_PREVIOUS,
    )
    @JvmField var pendingAction: PendingAction? = null
    /** Media-button PTT's session, switched off at exit; there is none while PTT is on another key. */
    val audio: PendingAction get() = checkNotNull(pendingAction) { "media-button PTT is off" }
    /** The hotspot's relay of the modem's traffic up to the server, as the start and exit routines switch it. */
    @JvmField val uploader = HotspotRelay(this)
    @JvmField var timerJob: Job? = null
    private var releaseJob: Job? = null

    /** A held key that bounces (up then down again within this time) keeps transmitting. */
    @JvmField val toggleDebounceMs = 300L
    /** How long the screen stays lit after the wake condition ends. */
    @JvmField val wakeLockTimeoutMs = 10_000L
    val wakeLock: PowerManager.WakeLock by lazy { CallbackDispatcher(this, 0)() as PowerManager.WakeLock }

    init {
        watch(license.trialActive, 0)
        watch(repository.volumeKeysEnabled, 1)
        scope.launch { RefreshJob(this@PttController) }
        scope.launch { RetryJob(this@PttController) }
        watch(repository.channelDownKey, 4)
        watch(repository.selectKey, 5)
        scope.launch { observeSettings(this@PttController) }
        watch(repository.initialized, 7)
        watch(repository.hapticEnabled, 8)
        scope.launch { CollectJob(this@PttController).run() }
        scope.launch { StateCombiner(this@PttController)() }
        watch(repository.pttKeyCode.map { it in mediaKeyCodes }.distinctUntilChanged(), 11)
        watch(combine(repository.servers, repository.selectedServerId) { list, id ->
            list.firstOrNull { it.serverId == id } ?: list.firstOrNull()
        }, 12)
        // Widgets redraw on what they show: the server, the link, a transmission, the last call, the hotspot.
        watch(combine(listOf(selectedServer, primaryRadio.connectionState, primaryRadio.txActiveFlow,
            primaryRadio.txPendingState, primaryRadio.activeCallState, busy)) { it.toList() }, 13)
        watch(repository.hardwareKeysEnabled, 14)
        watch(keyCapture, 15)
        watch(repository.pttKeyCode, 16)
        scope.launch { StartJob(this@PttController) }
        // The service that keeps the link ends once neither the link nor the hotspot needs it,
        // with the screen open or not (the tile and widget connect without it). A link moved to
        // another server is down for a moment only, and that moment ends no service.
        scope.launch {
            combine(primaryRadio.connectionState, busy) { _, _ -> isBusy() }
                .collectLatest { if (!it) { delay(500); runCatching { app.stopService(Intent(app, DmrService::class.java)) } } }
        }
        PttKeyReceiver.Companion.register(app, scope, this)
        scope.launch { settingSyncCoroutine(this@PttController) }
        scope.launch { repository.markFirstLaunch(System.currentTimeMillis()) }
        scope.launch { license.refreshLicense(false) }
        // Only a build newer than the installed one is offered.
        scope.launch { pendingUpdate.value = VersionCheckFetcher(ApiClient(1))()?.takeIf { it.versionCode > installedVersionCode() } }
    }

    private fun installedVersionCode(): Long =
        androidx.core.content.pm.PackageInfoCompat.getLongVersionCode(app.packageManager.getPackageInfo(app.packageName, 0))

    private fun watch(flow: Flow<*>, kind: Int) {
        scope.launch { flow.collect(SettingsUpdater(this@PttController, kind)) }
    }

    /** The service has work: the phone's link is up or on its way, or the hotspot runs. */
    fun isBusy(): Boolean = busy.value || primaryRadio.connectionState.value.let { it !is DisconnectedState && it !is ConnectionError }

    /**
     * Turns the hotspot on toward its chosen server (else the selected one); the phone's own link
     * is dropped so the modem alone carries the air.
     */
    fun start() = start(repository.hotspotConfig.value)

    /** As start(), with these settings (the D-pad picker starts it before the store has them). */
    fun start(config: HotspotConfig) {
        if (busy.value) return
        val server = repository.servers.value.firstOrNull { it.serverId == config.serverId } ?: selectedServer.value ?: return
        // A blocked callsign or id is refused here as at connect.
        val blocked = license.findOwnerByCallsignOrId(DmrIdCodec.deriveId(server.dmrId, server.essid).first, server.callsign)
        if (blocked != null) return hotspot.reportError((app.getString(R.string.core_id_blocked) + " " + blocked).trim(), true)
        primaryRadio.disconnect()
        hotspot.start(config, server)
    }

    fun shutdown() = hotspot.stop()

    /**
     * PTT from a headset, a media button or the volume keys (when allowed). Hold-to-talk sends
     * while the key is down; otherwise each press toggles. Returns whether the key was taken.
     */
    fun handleKeyEvent(event: KeyEvent): Boolean {
        val code = event.keyCode
        if (keyCapture.value) {
            if (event.action == KeyEvent.ACTION_UP) storeCapturedKey(code)
            return true
        }
        if (code != 0) {
            val channel = when (code) {
                channelUpKey -> "next"
                channelDownKey -> "prev"
                selectKey -> "scan"
                muteKey -> "target"
                else -> null
            }
            if (channel != null) {
                if (event.action == KeyEvent.ACTION_DOWN && event.repeatCount == 0) channelKeys.tryEmit(channel)
                return true
            }
        }
        val ptt = (pttKeyCode != 0 && code == pttKeyCode) ||
            (volumeKeysEnabled && (code == KeyEvent.KEYCODE_VOLUME_UP || code == KeyEvent.KEYCODE_VOLUME_DOWN))
        if (!ptt || recording || busy.value) return false
        if (event.action == KeyEvent.ACTION_DOWN && event.repeatCount == 0) {
            releaseJob?.cancel()
            val radio = primaryRadio
            if (!holdToTalk && radio.txActiveFlow.value) radio.stopTransmit() else radio.startTransmit(false)
        } else if (event.action == KeyEvent.ACTION_UP && holdToTalk) {
            releaseJob = scope.launch { DelayedFlush(this@PttController).run() }
        }
        return true
    }

    private fun storeCapturedKey(code: Int) {
        val key = when (keyCaptureSlot.value) {
            "next" -> PreferenceKeys.CHANNEL_UP_KEY
            "prev" -> PreferenceKeys.CHANNEL_DOWN_KEY
            "scan" -> PreferenceKeys.SELECT_KEY
            "target" -> PreferenceKeys.MUTE_KEY
            else -> PreferenceKeys.PTT_KEY
        }
        keyCapture.value = false
        // A key does one thing: a slot that held it before lets it go.
        val slots = listOf(pttKeyCode to PreferenceKeys.PTT_KEY, channelUpKey to PreferenceKeys.CHANNEL_UP_KEY,
            channelDownKey to PreferenceKeys.CHANNEL_DOWN_KEY, selectKey to PreferenceKeys.SELECT_KEY, muteKey to PreferenceKeys.MUTE_KEY)
        scope.launch {
            for ((held, slot) in slots) if (held == code && slot != key) repository.set(slot, 0)
            repository.set(key, code)
        }
    }

    /** Keys nobody took go to the technical log, so a user can tell which code a button sends. */
    fun onHeadsetEvent(text: String) {
        AppLog.log("KEY", text)
    }

    /** Fetches the servers and contacts assigned to this device and stores them. */
    suspend fun syncConfig(): CpsResult = withContext(Dispatchers.IO) {
        val body = ApiClient(0).sendRequest("/api/config?device=" + URLEncoder.encode(clientId, "UTF-8"), null)
            ?: return@withContext CpsFailure
        @Suppress("UNCHECKED_CAST") val assigned = runCatching {
            repository.json.decodeFromString(`ConfigApi$Assigned`.`$serializer`.INSTANCE as KSerializer<`ConfigApi$Assigned`>, body)
        }.getOrNull() ?: return@withContext CpsFailure
        @Suppress("UNCHECKED_CAST") val offered = assigned.servers as List<Server>
        if (!assigned.assigned || offered.isEmpty()) return@withContext CpsEmpty
        // Known ids are replaced in place; new ones are added while the licence allows.
        val stored = repository.servers.value.toMutableList()
        var ok = 0
        for (server in offered) {
            val at = stored.indexOfFirst { it.serverId == server.serverId }
            if (at >= 0) stored[at] = server else if (limits.canAddServer(stored.size)) stored += server else continue
            ok++
        }
        repository.saveServers(stored)
        @Suppress("UNCHECKED_CAST") val contacts = assigned.contacts as List<Contact>
        if (contacts.isNotEmpty()) {
            val ids = offered.map { it.serverId }.toSet()
            repository.saveContacts(repository.contacts.value.filter { it.serverId !in ids } + contacts)
        }
        CpsSuccess(ok, offered.size)
    }

    /** Sends the technical log; false when it could not be delivered. */
    suspend fun sendLogs(reason: String): Boolean = withContext(Dispatchers.IO) {
        val events = synchronized(AppLog.lock) { AppLog.entries.map { it.toString() } }
        val body = `DiagApi$Body`(clientId, Build.MODEL, "Android " + Build.VERSION.RELEASE, reason, events)
        @Suppress("UNCHECKED_CAST") val text = repository.json.encodeToString(`DiagApi$Body`.`$serializer`.INSTANCE as KSerializer<`DiagApi$Body`>, body)
        ApiClient(0).sendRequest("/api/diag", text) != null
    }

    /**
     * Downloads the pending update into the cache; null when there is none or it failed. With
     * [publish] the update dialog is told of it, and installs it.
     */
    suspend fun downloadApk(publish: Boolean = true): File? = withContext(Dispatchers.IO) {
        val info = pendingUpdate.value ?: return@withContext null
        downloadProgress.value = -1f
        val file = runCatching {
            val conn = URL(info.downloadUrl).openConnection() as HttpURLConnection
            conn.connectTimeout = 15_000
            conn.readTimeout = 30_000
            try {
                val total = conn.contentLengthLong
                val target = File(app.cacheDir, "update.apk")
                conn.inputStream.use { input ->
                    target.outputStream().use { out ->
                        val buf = ByteArray(64 * 1024)
                        var done = 0L
                        while (true) {
                            val n = input.read(buf)
                            if (n < 0) break
                            out.write(buf, 0, n)
                            done += n
                            if (total > 0) downloadProgress.value = done.toFloat() / total
                        }
                    }
                }
                target
            } finally {
                conn.disconnect()
            }
        }.getOrNull()
        if (publish) downloadStatus.value = file
        file
    }
}

/** Turns the hotspot relay on toward its server, or off. */
class HotspotRelay(private val container: PttController) {
    fun start() = container.start()

    fun stop() = container.shutdown()
}
