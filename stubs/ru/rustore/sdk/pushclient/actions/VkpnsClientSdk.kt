// Stand-in for the push SDK's VkpnsClientSdk: the SDK-wide coroutine scope and the pending test push analytics.
package ru.rustore.sdk.pushclient.actions

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

object VkpnsClientSdk {
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    @Volatile
    var clientTestPushAnalytics: Job? = null
}
