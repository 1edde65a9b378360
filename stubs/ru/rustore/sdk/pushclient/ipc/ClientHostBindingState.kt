// Stand-in for the push SDK's ClientHostBindingState: the binding state shared by the test-mode adapters
// (project, context, preferred hosts, logger and what to do when no host can be bound).
package ru.rustore.sdk.pushclient.ipc

import android.content.Context
import app.core.IpcClient
import app.core.Logger2
import com.vk.push.core.masterhost.MasterHost
import ru.rustore.sdk.pushclient.callback.PushServiceBinder
import ru.rustore.sdk.pushclient.data.StartIpcClientsLambda
import ru.rustore.sdk.pushclient.topics.HostConnectionBinder

class ClientHostBindingState(
    projectId: String,
    private val context: Context,
    private val preferredHosts: List<MasterHost>,
    private val logger: Logger2,
    @JvmField val onNoHostToBind: StartIpcClientsLambda,
) {
    private val topics = HostConnectionBinder(context, preferredHosts, logger, onNoHostToBind)
    private val push = PushServiceBinder(projectId, context, preferredHosts, logger, onNoHostToBind, TOKEN_TIMEOUT_SECONDS)

    fun getTopics(): List<IpcClient> = topics.getTopics()

    suspend fun getIntermediateToken(): Result<String> = topics.getIntermediateToken()

    suspend fun registerForPushes(response: String): Result<String> = push.registerForPushes(response)

    companion object {
        // The same wait as the SDK's default host bind time (vkcm_sdk_bind_to_host_sec).
        private const val TOKEN_TIMEOUT_SECONDS = 10L

        @JvmStatic
        fun contextOf(state: ClientHostBindingState): Context = state.context

        @JvmStatic
        fun preferredHostsOf(state: ClientHostBindingState): List<MasterHost> = state.preferredHosts

        @JvmStatic
        fun loggerOf(state: ClientHostBindingState): Logger2 = state.logger
    }
}
