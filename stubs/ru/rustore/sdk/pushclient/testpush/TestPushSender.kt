// Stand-in for the RuStore push SDK's test push sender interface.
package ru.rustore.sdk.pushclient.testpush

import ru.rustore.sdk.core.tasks.Task
import ru.rustore.sdk.pushclient.model.NotificationPayload

internal interface TestPushSender {
    suspend fun sendTestPush(taskResult: Task<Unit>.TaskResultProvider, payload: NotificationPayload)
}
