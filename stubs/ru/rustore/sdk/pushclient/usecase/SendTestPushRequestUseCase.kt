// Stand-in for the RuStore push SDK's test push request: asks the push host to send a test push to the token.
package ru.rustore.sdk.pushclient.usecase

import ru.rustore.sdk.pushclient.actions.HostSession
import ru.rustore.sdk.pushclient.model.NotificationPayload

internal class SendTestPushRequestUseCase(private val session: HostSession) {
    suspend operator fun invoke(token: Result<String>, payload: NotificationPayload): Result<Unit> =
        token.mapCatching { session.topicsClient().sendTestPush(it, payload.title) }
}
