package app.core

import android.content.res.Configuration
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/** What the main screen shows, taken from the app container. */
class MainViewModel(@JvmField val container: PttController) : ViewModel() {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    @JvmField val settings = container.repository
    @JvmField val access = Access(container.license, settings, scope)
    @JvmField val connection = container.primaryRadio
    @JvmField val hotspotConnection = container.hotspot
    @JvmField val activeServer = container.selectedServer
    @JvmField val serverConfig = container.pendingConfig
    @JvmField val serverLink = container.pendingLink
    @JvmField val pendingUpdate = container.pendingUpdate
    @JvmField val downloadProgress = container.downloadProgress
    @JvmField val downloadStatus = container.downloadStatus

    /** Keypad phones without a touch screen get the D-pad layout. */
    @JvmField val dpadMode: StateFlow<Boolean> =
        MutableStateFlow(container.app.resources.configuration.touchscreen == Configuration.TOUCHSCREEN_NOTOUCH)

    // One-shot tab switches; the screen resets each after acting on it.
    @JvmField val navigateTrigger = MutableStateFlow(false)
    @JvmField val returnTrigger = MutableStateFlow(false)
    @JvmField val smsTrigger = MutableStateFlow(false)

    @JvmField val eventState = MutableStateFlow(false)
    @JvmField val statusText = MutableStateFlow<String?>(null)
    @JvmField val message = MutableStateFlow<String?>(null)

    /** Where the view model's own jobs run. */
    val item: CoroutineScope get() = scope
    /** Directory entries of the callers marked for notice, fetched ahead so their calls show a name at once. */
    @JvmField val contentCache = CallerNameCache(container.pttRouter)

    init {
        // The hotspot tab opens when the hotspot starts, and the air tab returns when it stops
        // (the return trigger is cleared at each start, so that each stop sets it anew).
        scope.launch {
            container.busy.drop(1).collect { on -> returnTrigger.value = !on; if (on) navigateTrigger.value = true }
        }
        scope.launch { container.pendingChatId.collect { if (it != null) smsTrigger.value = true } }
        // The service runs while the phone's link or the hotspot is up; a link moved to another
        // server is down for a moment only, and that moment stops no service.
        scope.launch {
            val task = DmrTask(container.app, 0, this@MainViewModel)
            combine(connection.connectionState, container.busy) { _, _ -> Pair(container.isBusy(), false) }
                .collectLatest { if (!it.first) delay(500); task.emit(it) }
        }
        // The selected server's own contact list is fetched as it is chosen, so its names show on
        // air and in SMS before the contacts tab is opened; the names join the saved contacts.
        scope.launch {
            activeServer.filterNotNull().distinctUntilChangedBy { it.serverId }
                .collect { server -> launch(Dispatchers.IO) { ContactFetchTask(container.app, server, null).invokeSuspend(Unit) } }
        }
        // Push topics follow the favourites marked for notice and the nets chosen.
        scope.launch {
            combine(settings.favorites.map { list -> list.filter { it.notify }.map { it.number } }, settings.notifiedNets) { calls, nets -> Pair(calls, nets) }
                .collect(DmrTask(this@MainViewModel, scope))
        }
    }

    override fun onCleared() {
        scope.cancel()
    }

    /** Access as the licence server last decided it: blocked outright, or only in this country. */
    class Access(license: LicenseManager, settings: SyncRepository, scope: CoroutineScope) {
        @JvmField val accessDenied = state(settings, scope) { it == "blocked" || it == "geo" }
        @JvmField val geoRestricted = state(settings, scope) { it == "geo" }
        @JvmField val blockReason = license.hostName
        @JvmField val countryCode = license.owner
        @JvmField val allowedCountries = license.blockedGroups

        private fun state(settings: SyncRepository, scope: CoroutineScope, test: (String) -> Boolean): StateFlow<Boolean> =
            settings.licenseState.map(test).stateIn(scope, SharingStarted.Eagerly, test(settings.licenseState.value))
    }
}

/** Looks up directory users ahead of need; the router keeps what it finds (misses too). */
class CallerNameCache(private val router: PttRouter) {
    fun execute(scope: CoroutineScope, ids: List<Int>) {
        scope.launch { for (id in ids) router.findUser(id) }
    }
}
