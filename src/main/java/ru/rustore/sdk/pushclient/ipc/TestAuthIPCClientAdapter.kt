/*
 * Implements TopicsRepository by routing calls to two sources. Topics and the intermediate token
 * come from the test binding client. The authorization check goes to the wrapped authClient.
 */
package ru.rustore.sdk.pushclient.ipc

import ru.rustore.sdk.pushclient.topics.TopicsClient as TopicsRepository
import app.core.IpcClient as e9

internal class TestAuthIPCClientAdapter(
    private val testClient: ClientHostBindingState,
    private val authClient: TopicsRepository
) : TopicsRepository {

    override fun getTopics(): List<e9> {
        return testClient.getTopics()
    }

    override suspend fun getIntermediateToken(): Result<String> {
        return testClient.getIntermediateToken()
    }

    override suspend fun isUserAuthorized(): Result<Boolean> {
        return authClient.isUserAuthorized()
    }
}
