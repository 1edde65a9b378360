/*
 * Stores experiment attributes in the analytics context: the map is copied, size-checked, and then
 * applied as one update.
 */
package ru.rustore.sdk.pushclient.actions

import ru.rustore.sdk.pushclient.analytics.ClientAnalyticsContextData
import ru.rustore.sdk.pushclient.analytics.ClientAnalyticsContextDataSource
import ru.rustore.sdk.pushclient.analytics.SetExpUpdate

class SetAnalyticsExpAction(
    private val client: ClientAnalyticsContextDataSource,
    private val attributes: Map<String, String>,
) {

    suspend operator fun invoke() {
        // Takes a copy so that later changes to the caller's map do not reach the update.
        val exp = attributes.toMap()
        ClientAnalyticsContextData.ContextDataSerializer.checkExpSize(exp)
        client.update(SetExpUpdate(exp))
    }
}
