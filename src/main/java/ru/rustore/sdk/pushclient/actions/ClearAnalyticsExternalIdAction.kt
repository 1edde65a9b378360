/*
 * Applies one fixed change to the analytics context: invoking the action hands the shared
 * ClearExternalIdUpdate.INSTANCE to the data source's update method.
 */
package ru.rustore.sdk.pushclient.actions

import ru.rustore.sdk.pushclient.analytics.ClearExternalIdUpdate
import ru.rustore.sdk.pushclient.analytics.ClientAnalyticsContextDataSource

internal class ClearAnalyticsExternalIdAction(
    private val receiver: ClientAnalyticsContextDataSource
) {

    suspend operator fun invoke() = receiver.update(ClearExternalIdUpdate.INSTANCE)

}
