// Stand-in for the RuStore push SDK's handling of a created activity: reads the click marker and analytics
// payload from its extras and sends the click.
package ru.rustore.sdk.pushclient.usecase

import android.app.Activity
import app.core.NotificationAnalyticsPayload
import kotlinx.coroutines.CoroutineScope
import ru.rustore.sdk.pushclient.analytics2.GetAnalyticsPayload
import ru.rustore.sdk.pushclient.analytics2.IsClickSdkNotificationEventHappen

class OnActivityCreatedCoroutine(
    private val activity: Activity,
    private val useCase: RegisterPushClickActivityCallbackUseCase,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val extras = activity.intent?.extras ?: return
        if (IsClickSdkNotificationEventHappen(extras, null).invokeSuspend(Unit) != true) return
        val payload = GetAnalyticsPayload(extras, null).invokeSuspend(Unit) as NotificationAnalyticsPayload? ?: return
        RegisterPushClickActivityCallbackUseCase.sendPushClickEvent(useCase, payload.messageId, payload)
    }
}
