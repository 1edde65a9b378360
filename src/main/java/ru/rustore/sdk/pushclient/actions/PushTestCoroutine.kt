/*
 * Runs PushTest on the IO dispatcher once any pending clientTestPushAnalytics finishes, and
 * returns its string or any thrown error as a Result.
 */
package ru.rustore.sdk.pushclient.actions

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ru.rustore.sdk.core.tasks.Task

internal suspend fun VkpnsClientSdk.PushTestCoroutine(): Result<String> {
    // Skipped when clientTestPushAnalytics is null.
    clientTestPushAnalytics?.join()

    return try {
        val (task, provider) = Task.create<String>()
        VkpnsClientSdk.scope.launch(Dispatchers.IO) { provider.setTaskSuccessResult(PushTest()) }

        Result.success(task.await())
    } catch (t: Throwable) {
        Result.failure(t)
    }
}
