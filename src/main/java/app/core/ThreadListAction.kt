package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ru.galsaza.dmr.data.Server

/**
 * The SMS thread list: one row per thread. Opening a thread shows its chat and marks its messages
 * read; deleting it drops its messages from the log.
 */
class ThreadListAction(
    private val threads: List<*>,
    private val scope: CoroutineScope,
    private val container: PttController,
    server: Server?,
    private val contactsState: ValueSetter<*>,
    private val openChatState: ValueSetter<Any?>,
) : ValueCallback {
    override fun invoke(p1: Any?): Any? {
        // Keyed by the thread, so a row's open delete sheet stays with its chat when a new message
        // moves the rows.
        val key = { i: Any? -> (threads[(i as Number).toInt()] as ThreadRow).let { "${it.group}:${it.peerId}" } }
        (p1 as LazyListScope).items(threads.size, key, null, ComposableLambda2(-1238734109, Row(), true))
        return Unit
    }

    private inner class Row : (Any?, Any?, Any?, Any?) -> Any? {
        override fun invoke(itemScope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
            val row = threads[(index as Number).toInt()] as ThreadRow
            val serverId = row.lastEntry.serverId
            val open = object : ValueProvider {
                override fun invoke(): Any? {
                    openChatState.value = row.peerId
                    scope.launch { container.repository.markSmsHandled(serverId, row.group, row.peerId) }
                    return Unit
                }
            }
            val delete = object : ValueProvider {
                override fun invoke(): Any? {
                    scope.launch { container.repository.deleteSmsLog(serverId, row.group, row.peerId) }
                    return Unit
                }
            }
            SmsScreens.showThreadRow(row, contactsState.value as List<*>, open, delete, composer as Composer, 0)
            return Unit
        }
    }
}
