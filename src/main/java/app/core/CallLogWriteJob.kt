package app.core

import ru.galsaza.dmr.data.CallLogEntry

public suspend fun CallLogWriteJob(
    controller: RadioSession, timestamp: Long, direction: Int, isOutgoing: Boolean
) {
    controller.store.addCallLog(
        CallLogEntry(
            timestamp = timestamp,
            serverName = controller.serverName,
            dmrid = controller.dmrId.toString(),
            callSign = if (controller.callSignEnabled) controller.callSign else null,
            manual = true,
            serverAddress = controller.serverAddress,
            timeslot = direction,
            isPrivate = isOutgoing,
            model = 0,
        ),
    )
}
