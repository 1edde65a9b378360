// Stand-in for the push SDK's session with its push host: push registration and token, the master host
// update state, the startup steps and the push events, all over the host binding.
package ru.rustore.sdk.pushclient.actions

import android.app.Application
import android.provider.Settings
import app.core.AnalyticsSender
import app.core.IpcClient
import app.core.UpdateState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ru.rustore.sdk.pushclient.data.IpcClientsDataSource
import ru.rustore.sdk.pushclient.events.ClientSdkInitAnalyticsEvent
import ru.rustore.sdk.pushclient.events.ClientUpdateMasterEvent
import ru.rustore.sdk.pushclient.messaging.exception.RuStorePushClientException

class HostSession internal constructor(
    private val application: Application,
    private val config: VkpnsPushConfig,
    private val connections: IpcClientsDataSource,
    private val analyticsSender: AnalyticsSender,
) {
    private val logger = config.logger.createLogger("HostSession")
    val scope: CoroutineScope = connections.scope

    @Volatile
    private var token: String? = null

    @Volatile
    private var state = UpdateState(null)

    fun current(): UpdateState = state

    suspend fun topicsClient(): IpcClient =
        connections.awaitConnection().topics.getTopics().firstOrNull()
            ?: throw RuStorePushClientException.HostAppNotInstalledException()

    // Waits for the first binding and takes its host as the master host.
    suspend fun startObserving() {
        val host = topicsClient().host.packageName
        logger.info("Master host is $host", null)
        state = UpdateState(host)
    }

    // Registers for pushes while they are enabled, and gives the token up otherwise.
    suspend fun refresh(pushEnabled: Boolean) {
        if (pushEnabled) token() else deleteToken()
    }

    suspend fun token(): String = token ?: connections.awaitConnection().push
        .registerForPushes(clientId())
        .getOrThrow()
        .also { token = it }

    suspend fun deleteToken() {
        topicsClient().deleteToken()
        token = null
    }

    // Tells the host the client has started, with its token and whether pushes are on.
    suspend fun sync() {
        analyticsSender.send(ClientSdkInitAnalyticsEvent(token, config.pushEnabled))
    }

    // Binds again and reports a change of master host.
    suspend fun refresh() {
        IpcClientsDataSource.createIPCClients(connections)
        val previous = state.masterHost
        startObserving()
        if (previous != null && previous != state.masterHost) analyticsSender.send(ClientUpdateMasterEvent())
    }

    fun start(application: Application, onStarted: () -> Unit, then: suspend () -> Unit) {
        logger.info("Starting for ${application.packageName}", null)
        onStarted()
        scope.launch { then() }
    }

    suspend fun sendPushClicked(messageId: String, trackingId: String) = sendEvent("push_clicked $messageId $trackingId")

    suspend fun sendPushShown(messageId: String) = sendEvent("push_shown $messageId")

    suspend fun sendEvent(event: String) {
        topicsClient().sendEvent(event)
    }

    // The device's Android id names this client at the host.
    private fun clientId(): String =
        Settings.Secure.getString(application.contentResolver, Settings.Secure.ANDROID_ID) ?: application.packageName
}
