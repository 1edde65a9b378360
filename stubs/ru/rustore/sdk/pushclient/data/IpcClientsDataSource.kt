// Stand-in for the push SDK's IPC clients data source: makes the host bindings through the binding factory
// and hands them out once a host is bound; with no host it tries again later.
package ru.rustore.sdk.pushclient.data

import com.vk.push.core.masterhost.MasterHost
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull
import ru.rustore.sdk.pushclient.binding.HostBindingFactory
import ru.rustore.sdk.pushclient.connection.ServiceConnectionPair
import ru.rustore.sdk.pushclient.messaging.exception.RuStorePushClientException

class IpcClientsDataSource(
    private val bindingFactory: HostBindingFactory,
    private val host: MasterHost,
    val tokenTimeoutSeconds: Long,
) {
    @JvmField
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val connection = MutableStateFlow<ServiceConnectionPair?>(null)

    suspend fun awaitConnection(): ServiceConnectionPair =
        withTimeoutOrNull(tokenTimeoutSeconds * 1000) { connection.filterNotNull().first() }
            ?: throw RuStorePushClientException.HostAppNotInstalledException()

    companion object {
        // A binding counts once its topics client has reached a host.
        @JvmStatic
        suspend fun createIPCClients(dataSource: IpcClientsDataSource) {
            val pair = dataSource.bindingFactory.createBinding(dataSource.host, dataSource.tokenTimeoutSeconds, StartIpcClientsLambda(dataSource))
            if (pair.topics.getTopics().isNotEmpty()) dataSource.connection.value = pair
        }
    }
}
