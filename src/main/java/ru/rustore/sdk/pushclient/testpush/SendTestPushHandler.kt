/*
 * Sends a test push notification by fetching a push token, passing that token result with the
 * payload to the request use case, and reporting the outcome to the task result provider: Unit on
 * success, the exception on failure.
 */
package ru.rustore.sdk.pushclient.testpush

import app.core.Logger2 as Logger
import ru.rustore.sdk.core.tasks.Task
import ru.rustore.sdk.pushclient.actions.PushTestCoroutine
import ru.rustore.sdk.pushclient.model.NotificationPayload
import ru.rustore.sdk.pushclient.usecase.SendTestPushRequestUseCase

internal class SendTestPushHandler(
    getPushToken: PushTestCoroutine,
    private val sendTestPushRequestUseCase: SendTestPushRequestUseCase,
    logger: Logger,
) : TestPushSender {

    private val getPushToken: suspend () -> Result<String> = getPushToken

    private val logger = logger.createLogger(this)

    override suspend fun sendTestPush(
        taskResult: Task<Unit>.TaskResultProvider,
        payload: NotificationPayload
    ) {
        logger.info("send test notification", null)
        // The token result is handed over as is, including a failed one
        getPushToken().let { token ->
            sendTestPushRequestUseCase(token, payload).onSuccess {
                taskResult.setTaskSuccessResult(Unit)
            }
        }.onFailure {
            // This handles the Result returned by the use case, since let passes on what onSuccess
            // returns, so a failed token surfaces here only through that Result.
            taskResult.setTaskErrorResult(it)
        }
    }
}
