package app.core

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import ru.galsaza.dmr.data.Server

/**
 * Server chosen in the air screen's picker: it becomes the current one, and a link that is up or
 * on its way up moves over to it.
 */
class FilterSuspend(private val controller: PttController) : suspend (Server) -> Unit {
    override suspend fun invoke(server: Server) {
        val previous = controller.selectedServer.value?.serverId
        controller.repository.selectServer(server.serverId)
        val radio = controller.primaryRadio
        if (linkEngaged(radio.connectionState.value) && previous != server.serverId) {
            radio.disconnect()
            radio.connectToServer(server)
        }
    }
}

/** When the air screen opens with no server chosen yet, the first stored one becomes the current server. */
open class LoadErrorsSuspend(private val controller: PttController) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repository = controller.repository
        if (repository.selectedServerId.value == null) {
            repository.servers.value.firstOrNull()?.let { repository.selectServer(it.serverId) }
        }
    }
}

/** Counts the seconds of a transmission for the PTT button; a new transmission starts again from 0. */
class PttTimerEffect(private val transmitting: Boolean, private val seconds: MutableState<Int>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        seconds.value = 0
        if (!transmitting) return
        while (true) {
            delay(1000)
            seconds.value = seconds.value + 1
        }
    }
}

/**
 * Takes over a call target picked elsewhere (journal, contacts, nets): the air screen switches
 * to a group or private call to it, the server keeps it, and a group is linked.
 */
open class ServerEffect(
    private val session: RadioSession,
    private val host: PttController,
    private val server: Server?,
    private val target: State<Pair<Boolean, Int>?>,
    private val privateMode: MutableState<Boolean>,
    private val talkgroup: MutableState<String>,
    private val scope: CoroutineScope,
    private val servers: List<Server>,
    private val privateId: MutableState<String>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        val (group, id) = target.value ?: return
        // The first pass may come before the servers are read; the target waits for the next.
        val server = server ?: return
        privateMode.value = !group
        // A new group reaches the link through the field (ScreenEffect); one the field already
        // holds is linked again here.
        val field = if (group) talkgroup else privateId
        if (group && field.value == id.toString()) session.selectTalkgroup(id)
        field.value = id.toString()
        ServerRefreshJob(host, servers, server, ServerFieldEdit(id, if (group) 1 else 0)).run()
        host.pendingTarget.value = null
    }
}
