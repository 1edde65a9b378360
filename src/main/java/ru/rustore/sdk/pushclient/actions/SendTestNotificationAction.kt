/*
 * Passes the test notification payload and result provider to the client, so completion is
 * reported through the caller's Task.
 */
package ru.rustore.sdk.pushclient.actions

import app.core.InitState
import app.core.ProtocolStateException
import ru.rustore.sdk.core.tasks.Task
import ru.rustore.sdk.pushclient.model.NotificationPayload

internal class SendTestNotificationAction(
    private val resultProvider: Task<Unit>.TaskResultProvider,
    private val store: NotificationPayload,
) {

    suspend fun invoke() {
        // Fails the task instead of throwing, so the caller sees the error through its Task.
        if (!InitState.isInitialized(VkpnsClient.initStatus)) {
            resultProvider.setTaskErrorResult(
                ProtocolStateException("Client SDK is not initialized, did you call init method in your Application class?")
            )
        } else {
            VkpnsClient.getInstance().sendTestNotification(resultProvider, store)
        }
    }
}
