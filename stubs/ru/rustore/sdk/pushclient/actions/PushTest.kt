// Stand-in for the push SDK's test push token getter: the token a test push is sent to.
package ru.rustore.sdk.pushclient.actions

internal suspend fun PushTest(): String = VkpnsClient.getInstance().session.token()

// The token getter as the function value the test push handler takes.
internal class PushTestCoroutine : suspend () -> Result<String> {
    override suspend fun invoke(): Result<String> = VkpnsClientSdk.PushTestCoroutine()
}
