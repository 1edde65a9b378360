/*
 * Runs a FlagUpdateTask for the given flag inside the coroutine context that DataStoreProvider
 * supplies for the owner repository's executor.
 */
package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

internal class BackgroundFlagTask(
    private val owner: Settings,
    private val flag: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(DataStoreProvider.contextFor(owner.repository.executor), FlagUpdateTask(flag))
    }
}
