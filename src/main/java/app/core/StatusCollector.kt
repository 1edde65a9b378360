package app.core

import kotlinx.coroutines.suspendCancellableCoroutine

class StatusCollector(val repo: StatusRepository) : suspend (StatusScope) -> Unit {
    override suspend fun invoke(scope: StatusScope) {
        // Suspends until cancelled; the cancellation hook does the cleanup.
        suspendCancellableCoroutine<Nothing> { continuation ->
            val dm = repo._currentDownloadStatus
            val source = dm.source
            source.activate()
            // The binding is published only after the source is activated, so a reader of the
            // binding sees an active source.
            val binding = StatusBinding<Any?>(dm, source)
            dm.binding.set(binding)
            continuation.invokeOnCancellation(CancellationHook(scope, 5, repo))
        }
    }
}
