// Stand-in for the push SDK's AnalyticsSender: sends an event with its parameters to the push host.
package app.core

import android.content.Context
import ru.rustore.sdk.pushclient.host.StorePushHost

class AnalyticsSender(private val context: Context) {
    suspend fun send(event: AnalyticsEvent) {
        val params = event.getParams()
        StorePushHost.sendEvent(context.packageName, "${event.name} $params")
    }
}
