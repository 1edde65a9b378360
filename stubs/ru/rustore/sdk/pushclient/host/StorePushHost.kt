// Stand-in for the store app's push host, which the real SDK reaches by binding to the store app: it runs
// in-process, keeps the tokens and topic subscriptions it is given, and records every call it receives.
package ru.rustore.sdk.pushclient.host

import com.vk.push.core.masterhost.MasterHost
import java.util.UUID

object StorePushHost {
    const val PACKAGE = "ru.vk.store"

    data class Call(val method: String, val callerPackage: String, val argument: String?)

    private val recorded = ArrayList<Call>()
    private val tokens = HashMap<String, String>()
    private val subscriptions = HashMap<String, MutableSet<String>>()

    // Whether a store user is signed in; tests may sign them out.
    @Volatile
    var userAuthorized = true

    // The stand-in is the only host installed: a binding reaches it under the store app's package.
    fun accepts(host: MasterHost): Boolean = host.packageName == PACKAGE

    val calls: List<Call>
        get() = synchronized(this) { recorded.toList() }

    fun topics(callerPackage: String): Set<String> =
        synchronized(this) { subscriptions[callerPackage]?.toSet() ?: emptySet() }

    // The token is derived from the caller and its project, so the same app gets the same token back.
    fun registerForPushes(callerPackage: String, projectId: String, clientId: String): String = synchronized(this) {
        record("registerForPushes", callerPackage, "$projectId/$clientId")
        tokens.getOrPut(callerPackage) { UUID.nameUUIDFromBytes("$callerPackage/$projectId".toByteArray()).toString() }
    }

    fun deleteToken(callerPackage: String) = synchronized(this) {
        record("deleteToken", callerPackage, tokens.remove(callerPackage))
    }

    fun token(callerPackage: String): String? = synchronized(this) { tokens[callerPackage] }

    fun intermediateToken(callerPackage: String): String = synchronized(this) {
        record("getIntermediateToken", callerPackage, null)
        UUID.nameUUIDFromBytes("intermediate/$callerPackage".toByteArray()).toString()
    }

    fun isUserAuthorized(callerPackage: String): Boolean = synchronized(this) {
        record("isUserAuthorized", callerPackage, null)
        userAuthorized
    }

    fun subscribeToTopic(callerPackage: String, topic: String) = synchronized(this) {
        record("subscribeToTopic", callerPackage, topic)
        subscriptions.getOrPut(callerPackage) { LinkedHashSet() }.add(topic)
    }

    fun unsubscribeFromTopic(callerPackage: String, topic: String) = synchronized(this) {
        record("unsubscribeFromTopic", callerPackage, topic)
        subscriptions[callerPackage]?.remove(topic)
    }

    fun sendEvent(callerPackage: String, event: String) = synchronized(this) {
        record("sendEvent", callerPackage, event)
    }

    private fun record(method: String, callerPackage: String, argument: String?) {
        recorded.add(Call(method, callerPackage, argument))
    }
}
