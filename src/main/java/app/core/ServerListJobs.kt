package app.core

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import ru.galsaza.dmr.data.Server

/** Confirmed removal of a server from the keypad server list: a link to it is dropped first. */
class ServerConfirmTask(
    private val controller: PttController,
    private val linked: Server?,
    private val server: Server,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (linked?.serverId == server.serverId) controller.primaryRadio.disconnect()
        controller.repository.saveServers(controller.repository.servers.value.filter { it.serverId != server.serverId })
    }
}

/** Scrolls the keypad server dialog's list up by one step. */
class OffsetDeltaSuspend(private val list: ListScrollState, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        list.scrollBy(-48f)
    }
}

/** Scrolls the keypad server dialog's list down by one step. */
class OffsetAdvanceSuspend(private val list: ListScrollState, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        list.scrollBy(48f)
    }
}
