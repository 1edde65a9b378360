/*
 * Sends a push-click event for the message and tracking ids, and silently does nothing while the
 * client is uninitialized.
 */
package ru.rustore.sdk.pushclient.actions

import app.core.InitState

internal class SendPushClickedAction(
    private val messageId: String,
    private val trackingId: String,
) {

    suspend fun invoke() {
        if (InitState.isInitialized(VkpnsClient.initStatus)) {
            VkpnsClient.getInstance().pushEventsSender.value.sendPushClicked(messageId, trackingId)
        }
    }
}
