/*
 * Forwards a topic subscription to the client, which completes the caller's Task through the
 * result provider.
 */
package ru.rustore.sdk.pushclient.actions

import app.core.InitState
import app.core.ProtocolStateException
import ru.rustore.sdk.core.tasks.Task

internal class SubscribeToTopicAction(
    private val topic: String,
    private val resultProvider: Task<Unit>.TaskResultProvider,
) {

    suspend fun invoke() {
        // Without initialization the task fails with ProtocolStateException rather than throwing.
        if (!InitState.isInitialized(VkpnsClient.initStatus)) {
            resultProvider.setTaskErrorResult(
                ProtocolStateException("Client SDK is not initialized, did you call init method in your Application class?")
            )
        } else {
            VkpnsClient.getInstance().subscribeToTopic(topic, resultProvider)
        }
    }
}
