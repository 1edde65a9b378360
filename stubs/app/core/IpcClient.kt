// Stand-in for the push SDK's IPC client: the calls one bound push host serves for this app.
package app.core

import com.vk.push.core.masterhost.MasterHost
import ru.rustore.sdk.pushclient.host.StorePushHost

class IpcClient(private val callerPackage: String, val host: MasterHost) {
    fun subscribeToTopic(topic: String) = StorePushHost.subscribeToTopic(callerPackage, topic)

    fun unsubscribeFromTopic(topic: String) = StorePushHost.unsubscribeFromTopic(callerPackage, topic)

    fun deleteToken() = StorePushHost.deleteToken(callerPackage)

    fun sendEvent(event: String) = StorePushHost.sendEvent(callerPackage, event)

    fun sendTestPush(token: String, title: String) = StorePushHost.sendEvent(callerPackage, "test_push $token $title")

    fun intermediateToken(): String = StorePushHost.intermediateToken(callerPackage)

    fun isUserAuthorized(): Boolean = StorePushHost.isUserAuthorized(callerPackage)
}
