/*
 * Applies one fixed change to the analytics context: invoking the action passes
 * ClearExpUpdate.INSTANCE to the data source's update.
 */
package ru.rustore.sdk.pushclient.actions

import ru.rustore.sdk.pushclient.analytics.ClearExpUpdate
import ru.rustore.sdk.pushclient.analytics.ClientAnalyticsContextDataSource

internal class ClearAnalyticsExpAction(
    private val receiver: ClientAnalyticsContextDataSource
) {

    suspend operator fun invoke() = receiver.update(ClearExpUpdate.INSTANCE)

}
