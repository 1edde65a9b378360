// Stand-in for the push SDK's topics IPC client interface: the host-side calls behind topics and the user's authorization.
package ru.rustore.sdk.pushclient.topics

import app.core.IpcClient

interface TopicsClient {
    fun getTopics(): List<IpcClient>

    suspend fun getIntermediateToken(): Result<String>

    suspend fun isUserAuthorized(): Result<Boolean>
}
