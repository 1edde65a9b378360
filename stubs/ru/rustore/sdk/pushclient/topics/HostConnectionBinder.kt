// Stand-in for the push SDK's HostConnectionBinder: binds to the first reachable push host of the list
// (here the in-process StorePushHost) and serves the topics client over that binding.
package ru.rustore.sdk.pushclient.topics

import android.content.Context
import app.core.IpcClient
import app.core.Logger2
import com.vk.push.core.masterhost.MasterHost
import ru.rustore.sdk.pushclient.host.StorePushHost
import ru.rustore.sdk.pushclient.messaging.exception.RuStorePushClientException

class HostConnectionBinder(
    private val context: Context,
    private val hosts: List<MasterHost>,
    logger: Logger2,
    private val onNoHostToBind: () -> Any?,
) : TopicsClient {
    private val logger = logger.createLogger("HostConnectionBinder")
    private var bound: IpcClient? = null

    // Binds once; with no host to bind the owner is told, so it can retry later.
    @Synchronized
    private fun bind(): IpcClient? {
        bound?.let { return it }
        val host = hosts.firstOrNull { StorePushHost.accepts(it) }
        if (host == null) {
            logger.warn("No push host to bind among $hosts", null)
            onNoHostToBind()
            return null
        }
        logger.info("Bound to push host ${host.packageName}", null)
        return IpcClient(context.packageName, host).also { bound = it }
    }

    private fun client(): IpcClient = bind() ?: throw RuStorePushClientException.HostAppNotInstalledException()

    override fun getTopics(): List<IpcClient> = listOfNotNull(bind())

    override suspend fun getIntermediateToken(): Result<String> = runCatching { client().intermediateToken() }

    override suspend fun isUserAuthorized(): Result<Boolean> = runCatching { client().isUserAuthorized() }
}
