// Stand-in for the push SDK's push service binder: registers this app for pushes at the first reachable
// host of the list (here the in-process StorePushHost), giving up after the token timeout.
package ru.rustore.sdk.pushclient.callback

import android.content.Context
import app.core.Logger2
import com.vk.push.core.masterhost.MasterHost
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import ru.rustore.sdk.pushclient.host.StorePushHost
import ru.rustore.sdk.pushclient.messaging.exception.RuStorePushClientException

class PushServiceBinder(
    private val projectId: String,
    private val context: Context,
    private val hosts: List<MasterHost>,
    logger: Logger2,
    private val onNoHostToBind: () -> Any?,
    private val tokenTimeoutSeconds: Long,
) : PushCallback {
    private val logger = logger.createLogger("PushServiceBinder")

    // The argument is the client id the app registers under.
    override suspend fun registerForPushes(response: String): Result<String> = runCatching {
        val host = hosts.firstOrNull { StorePushHost.accepts(it) }
        if (host == null) {
            onNoHostToBind()
            throw RuStorePushClientException.HostAppNotInstalledException()
        }
        withTimeout(tokenTimeoutSeconds * 1000) {
            withContext(Dispatchers.IO) { StorePushHost.registerForPushes(context.packageName, projectId, response) }
        }
    }.onFailure { logger.error("Push registration at the host failed", it) }
}
