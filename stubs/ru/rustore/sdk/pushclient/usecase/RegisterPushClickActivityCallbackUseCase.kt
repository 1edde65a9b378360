// Stand-in for the RuStore push SDK's push click use case: when an activity opens from an SDK notification,
// the click goes to the push host.
package ru.rustore.sdk.pushclient.usecase

import app.core.NotificationAnalyticsPayload
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import ru.rustore.sdk.pushclient.actions.HostSession

class RegisterPushClickActivityCallbackUseCase(private val session: HostSession) {
    @JvmField
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    companion object {
        @JvmStatic
        suspend fun sendPushClickEvent(useCase: RegisterPushClickActivityCallbackUseCase, pushId: String?, payload: NotificationAnalyticsPayload?) {
            if (pushId != null && payload != null) useCase.session.sendPushClicked(pushId, payload.pushTokenPart)
        }
    }
}
