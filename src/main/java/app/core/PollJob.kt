package app.core

import kotlinx.coroutines.withContext

/** Выполняет работу с каналом в контексте репозитория. */
private class PollJob(
    private val scope: PttController,
    private val channel: Int,
) {
    suspend fun run() {
        // The poll runs in the context tied to the repository rather than the caller's.
        withContext(ContextHelper.contextFor(scope.repository.context)) {
            pollChannel(channel)
        }
    }
}
