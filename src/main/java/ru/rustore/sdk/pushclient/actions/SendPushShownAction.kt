/*
 * Reports a shown push by message id, and silently skips it while the client is uninitialized.
 */
package ru.rustore.sdk.pushclient.actions

import app.core.InitState

internal class SendPushShownAction(
    private val messageId: String,
) {

    suspend fun invoke() {
        if (InitState.isInitialized(VkpnsClient.initStatus)) {
            VkpnsClient.getInstance().pushEventsSender.value.sendPushShown(messageId)
        }
    }
}
