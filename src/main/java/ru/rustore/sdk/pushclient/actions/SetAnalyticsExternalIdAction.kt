/*
 * Validates an external id and then writes it to the analytics context.
 */
package ru.rustore.sdk.pushclient.actions

import ru.rustore.sdk.pushclient.analytics.ClientAnalyticsContextDataSource
import ru.rustore.sdk.pushclient.analytics.SetExternalIdUpdate

class SetAnalyticsExternalIdAction(
    private val client: ClientAnalyticsContextDataSource,
    private val externalId: String,
) {

    suspend operator fun invoke() {
        // require throws IllegalArgumentException before any update, so a 64-character id passes
        // and a 65-character id is rejected.
        require(externalId.isNotEmpty()) { "externalId must not be empty; use clearExternalId instead" }
        require(externalId.length <= 64) { "externalId is too long" }
        client.update(SetExternalIdUpdate(externalId))
    }
}
