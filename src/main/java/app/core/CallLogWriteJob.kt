package app.core

import kotlinx.coroutines.CoroutineScope
import ru.galsaza.dmr.data.CallLogEntry

/** Logs the session's own transmission as it starts; its length is filled in when it ends. */
class CallLogWriteJob(
    private val controller: RadioSession,
    private val timestamp: Long,
    private val direction: Int,
    private val isOutgoing: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Fields: time, server, own id, XLX module (XLX only), outgoing, server address, target, group, length.
        controller.store.addCallLog(
            CallLogEntry(
                timestamp,
                controller.serverName,
                controller.dmrId.toString(),
                if (controller.isXlx) controller.callSign else null,
                true,
                controller.serverAddress,
                direction,
                isOutgoing,
                0,
            ),
        )
    }
}
