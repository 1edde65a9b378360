/*
 * Runs a caller-supplied suspend block with the client's analytics context data source as its
 * receiver.
 */
package ru.rustore.sdk.pushclient.actions

import app.core.InitState
import ru.rustore.sdk.pushclient.analytics.ClientAnalyticsContextDataSource

class UpdateAnalyticsContextAction(
    private val action: suspend ClientAnalyticsContextDataSource.() -> Unit
) {

    suspend operator fun invoke() {
        // An uninitialized client is skipped quietly, with no error reported.
        if (!InitState.isInitialized(VkpnsClient.initStatus)) {
            return
        }
        val analyticsContextDataSource = VkpnsClient.getInstance().analyticsContextDataSource.value
        analyticsContextDataSource.action()
    }
}
