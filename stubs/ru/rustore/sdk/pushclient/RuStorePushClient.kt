// Stand-in for the RuStore push SDK's public entry point RuStorePushClient: init and the topic calls, each
// run by the SDK's actions against the push host.
package ru.rustore.sdk.pushclient

import android.app.Application
import app.core.Logger2
import kotlinx.coroutines.launch
import ru.rustore.sdk.core.tasks.Task
import ru.rustore.sdk.pushclient.actions.SubscribeToTopicAction
import ru.rustore.sdk.pushclient.actions.UnsubscribeFromTopicAction
import ru.rustore.sdk.pushclient.actions.VkpnsClient
import ru.rustore.sdk.pushclient.actions.VkpnsClientSdk
import ru.rustore.sdk.pushclient.actions.VkpnsPushConfig
import ru.rustore.sdk.pushclient.common.logger.DefaultLogger
import ru.rustore.sdk.pushclient.config.ConfigModule
import ru.rustore.sdk.pushclient.network.TopicsHostProvider

object RuStorePushClient {
    @JvmStatic
    @JvmOverloads
    fun init(application: Application, projectId: String, logger: Logger2 = DefaultLogger("VkpnsClientSdk")) {
        val config = VkpnsPushConfig(application, projectId, logger, true, null, TopicsHostProvider(), null, null)
        ConfigModule.vkpnsPushConfig = config
        VkpnsClient.init(application, config)
    }

    @JvmStatic
    fun subscribeToTopic(topic: String): Task<Unit> = run { provider -> SubscribeToTopicAction(topic, provider).invoke() }

    @JvmStatic
    fun unsubscribeFromTopic(topic: String): Task<Unit> = run { provider -> UnsubscribeFromTopicAction(topic, provider).invoke() }

    private fun run(action: suspend (Task<Unit>.TaskResultProvider) -> Unit): Task<Unit> {
        val (task, provider) = Task.create<Unit>()
        VkpnsClientSdk.scope.launch { action(provider) }
        return task
    }
}
