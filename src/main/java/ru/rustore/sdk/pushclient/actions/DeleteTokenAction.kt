/*
 * Deletes the push token through the ArbiterUpdateManager singleton after checking initialization;
 * when the SDK is uninitialized, it reports a ProtocolStateException through the task's result
 * provider instead.
 */
package ru.rustore.sdk.pushclient.actions

import app.core.InitState as InitializationChecks
import app.core.ProtocolStateException
import ru.rustore.sdk.core.tasks.Task

internal class DeleteTokenAction(
    private val resultProvider: Task<Unit>.TaskResultProvider
) {

    suspend operator fun invoke() {
        if (!InitializationChecks.isInitialized(ArbiterUpdateManager.initStatus)) {
            resultProvider.setTaskErrorResult(
                ProtocolStateException("Client SDK is not initialized, did you call init method in your Application class?")
            )
            // Returning here skips getInstance, so an uninitialized client never reaches
            // deleteToken.
            return
        }

        ArbiterUpdateManager.getInstance().deleteToken(resultProvider)
    }

}
