// Stand-in for the push SDK's VkpnsClient: the client singleton behind RuStorePushClient. It binds to the push
// host through the SDK's own binding factory and serves the topic, token and event calls over that binding.
package ru.rustore.sdk.pushclient.actions

import android.app.Application
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.core.AnalyticsSender
import app.core.InitState
import app.core.OwnerState
import app.core.PackagesRepository
import app.core.UpdateState
import com.vk.push.core.masterhost.MasterHost
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch
import ru.rustore.sdk.core.tasks.Task
import ru.rustore.sdk.pushclient.analytics.ClientAnalyticsContextDataSource
import ru.rustore.sdk.pushclient.apps.ExternalAppsDiagnostics
import ru.rustore.sdk.pushclient.apps.ExternalAppsRepository
import ru.rustore.sdk.pushclient.binding.PushHostBindingFactory
import ru.rustore.sdk.pushclient.data.IpcClientsDataSource
import ru.rustore.sdk.pushclient.host.StorePushHost
import ru.rustore.sdk.pushclient.internal.work.ArbiterUpdateFallbackWorker
import ru.rustore.sdk.pushclient.model.NotificationPayload
import ru.rustore.sdk.pushclient.testpush.SendTestPushHandler
import ru.rustore.sdk.pushclient.usecase.SendTestPushRequestUseCase

class VkpnsClient private constructor(val application: Application, config: VkpnsPushConfig) {
    private val logger = config.logger.createLogger("VkpnsClient")
    private val scope = VkpnsClientSdk.scope
    private val connections = IpcClientsDataSource(
        PushHostBindingFactory(application, config.projectId, config.logger),
        MasterHost(StorePushHost.PACKAGE),
        BIND_TIMEOUT_SECONDS,
    )
    private val analyticsSender = AnalyticsSender(application)
    internal val session = HostSession(application, config, connections, analyticsSender)

    // One session plays the state holder, refresher, startup sync and coordinator, state store, config
    // refresher and push events sender.
    val stateHolder = lazyOf(session)
    val refresher = lazyOf(session)
    val startupSync = lazyOf(session)
    val startupCoordinator = lazyOf(session)
    val stateStore = lazyOf(session)
    val configRefresher = lazyOf(session)
    val pushEventsSender = lazyOf(session)
    val externalAppsDiagnostics = lazy {
        ExternalAppsDiagnostics(ExternalAppsRepository(), PackagesRepository(application), analyticsSender)
    }
    val packagesDiagnostics = externalAppsDiagnostics
    val analyticsContextDataSource = lazy { ClientAnalyticsContextDataSource(OwnerState(application)) }

    suspend fun initializeInternal() {
        IpcClientsDataSource.createIPCClients(connections)
    }

    fun subscribeToTopic(topic: String, resultProvider: Task<Unit>.TaskResultProvider) =
        complete(resultProvider) { session.topicsClient().subscribeToTopic(topic) }

    fun unsubscribeFromTopic(topic: String, resultProvider: Task<Unit>.TaskResultProvider) =
        complete(resultProvider) { session.topicsClient().unsubscribeFromTopic(topic) }

    fun deleteToken(resultProvider: Task<Unit>.TaskResultProvider) = complete(resultProvider) { session.deleteToken() }

    fun sendTestNotification(resultProvider: Task<Unit>.TaskResultProvider, payload: NotificationPayload) {
        VkpnsClientSdk.clientTestPushAnalytics = scope.launch { session.sendEvent("vkcm_sdk_client_test_push") }
        scope.launch {
            SendTestPushHandler(PushTestCoroutine(), SendTestPushRequestUseCase(session), logger)
                .sendTestPush(resultProvider, payload)
        }
    }

    // Should the master host update not be done by then, WorkManager runs it again from the fallback worker.
    private fun scheduleUpdateFallback() {
        runCatching {
            val request = OneTimeWorkRequest.Builder(ArbiterUpdateFallbackWorker::class.java)
                .setInitialDelay(BIND_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .build()
            WorkManager.getInstance(application).enqueueUniqueWork(FALLBACK_WORK, ExistingWorkPolicy.KEEP, request)
        }.onFailure { logger.warn("WorkManager is not available; no update fallback", it) }
    }

    private fun complete(resultProvider: Task<Unit>.TaskResultProvider, call: suspend () -> Unit) {
        scope.launch {
            runCatching { call() }
                .onSuccess { resultProvider.setTaskSuccessResult(Unit) }
                .onFailure {
                    logger.error("Push host call failed", it)
                    resultProvider.setTaskErrorResult(it)
                }
        }
    }

    companion object {
        // How long a host binding is waited for (the SDK's vkcm_sdk_bind_to_host_sec default).
        const val BIND_TIMEOUT_SECONDS = 10L
        private const val FALLBACK_WORK = "ArbiterUpdateFallbackWorker"

        @Volatile
        private var instance: VkpnsClient? = null

        @Volatile
        var initStatus = InitState.NOT_INITIALIZED
            private set

        val updateState: UpdateState
            get() = instance?.session?.current() ?: UpdateState(null)

        fun getInstance(): VkpnsClient = checkNotNull(instance) { "VkpnsClient is not initialized" }

        // Builds the client once and starts its initialization; topic calls made meanwhile wait for the binding.
        @Synchronized
        fun init(application: Application, config: VkpnsPushConfig): VkpnsClient {
            instance?.let { return it }
            val client = VkpnsClient(application, config)
            instance = client
            initStatus = InitState.INITIALIZED
            client.scheduleUpdateFallback()
            VkpnsClientSdk.scope.launch {
                runCatching { OnInitializeAction(client)() }
                    .onFailure { client.logger.error("Push client initialization failed", it) }
            }
            return client
        }

        suspend fun update(client: VkpnsClient) = client.session.refresh()
    }
}
