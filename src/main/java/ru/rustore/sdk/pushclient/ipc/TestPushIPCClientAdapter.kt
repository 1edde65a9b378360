/*
 * Implements PushCallback by forwarding push registration to the test binding client and returning
 * its Result unchanged.
 */
package ru.rustore.sdk.pushclient.ipc

import ru.rustore.sdk.pushclient.callback.PushCallback

internal class TestPushIPCClientAdapter(
    private val testClient: ClientHostBindingState
) : PushCallback {

    override suspend fun registerForPushes(response: String): Result<String> =
        testClient.registerForPushes(response)
}
