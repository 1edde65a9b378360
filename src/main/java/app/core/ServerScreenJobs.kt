package app.core

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.RememberObserver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.galsaza.dmr.data.Server
import ru.galsaza.dmr.data.ServerConfig
import ru.galsaza.dmr.data.ServerLink
import ru.galsaza.dmr.data.ServerType

/** Shows the connection tests kept by the store on the servers screen while it is open. */
class StatusLoadEffect(
    private val controller: PttController,
    private val status: MutableState<Map<String, ProbeOutcome>>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = controller.repository.serverStatus.collect { status.value = it }
}

/**
 * Takes a config handed over from outside (an opened file) into the screen, which asks for callsign and ID.
 * A copy of the screen that leaves before the question is answered (the main screen switches to its
 * servers tab) hands the config back, for the copy that takes its place.
 */
class PendingConfigEffect(
    private val controller: PttController,
    private val offered: MutableState<ServerConfig?>,
    private val pending: MutableState<ServerConfig?>,
) : suspend (CoroutineScope) -> Unit, RememberObserver {
    private var taken: ServerConfig? = null

    override suspend fun invoke(scope: CoroutineScope) {
        val config = offered.value ?: return
        pending.value = config
        taken = config
        controller.pendingConfig.value = null
    }

    override fun onRemembered() {}

    override fun onForgotten() {
        taken?.let { if (pending.value === it) controller.pendingConfig.compareAndSet(null, it) }
    }
}

/** Takes a server link handed over from outside (a deep link) into the screen's confirm dialog; handed back as above. */
class PendingLinkEffect(
    private val controller: PttController,
    private val offered: MutableState<ServerLink?>,
    private val pending: MutableState<ServerLink?>,
) : suspend (CoroutineScope) -> Unit, RememberObserver {
    private var taken: ServerLink? = null

    override suspend fun invoke(scope: CoroutineScope) {
        val link = offered.value ?: return
        pending.value = link
        taken = link
        controller.pendingLink.value = null
    }

    override fun onRemembered() {}

    override fun onForgotten() {
        taken?.let { if (pending.value === it) controller.pendingLink.compareAndSet(null, it) }
    }
}

/** Loads the reflector host list of a type for the editor's picker: null while loading, empty when it failed. */
class DirectoryLoadEffect(
    private val type: ServerType,
    private val entries: MutableState<List<HostEntry>?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        entries.value = null
        @Suppress("UNCHECKED_CAST")
        val load = HostListLoader(type, null) as suspend CoroutineScope.() -> List<HostEntry>
        entries.value = withContext(Dispatchers.IO, load)
    }
}

/** Stores the whole server list as edited on the servers screen. */
class ImportServersTask(private val controller: PttController, private val servers: List<Server>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = controller.repository.saveServers(servers)
}

/**
 * Makes a server the current one; a link that is up moves over to it. The pick runs on the app's
 * scope, on the main thread as the screen's own, so leaving the screen at once does not stop it
 * between the choice and the link.
 */
class SelectServerJob(private val controller: PttController, private val server: Server) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = controller.scope.launch(Dispatchers.Main) { FilterSuspend(controller).invoke(server) }.join()
}
