/*
 * Drives a recomposer for as long as the calling coroutine runs. Under the state lock it claims
 * the recomposer, then registers a snapshot apply observer, invalidates the known compositions and
 * runs the block with the parent frame clock. On exit, normal or by exception, it disposes the
 * observer, releases the claim and removes the recomposer from the running set.
 */
package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.job

internal class RecomposerRunner(
    private val recomposer: Recomposer,
    private val block: suspend CoroutineScope.(FrameClock) -> Unit,
    private val parentFrameClock: FrameClock,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val callingJob = scope.coroutineContext.job

        // Only one runner may drive the recomposer at a time.
        synchronized(recomposer.stateLock) {
            // A stored close cause is rethrown, so a closed recomposer cannot be started again.
            recomposer.closeCause?.let { throw it }
            if (recomposer.state.value <= RecomposerState.ShuttingDown) {
                throw IllegalStateException("Recomposer shut down")
            }
            if (recomposer.runnerJob != null) {
                throw IllegalStateException("Recomposer already running")
            }
            // The stored job is the claim. The check above makes any second runner fail while it
            // is held.
            recomposer.runnerJob = callingJob
            recomposer.deriveStateLocked()
        }

        val applyObserver = SnapshotApplyObserver(recomposer)
        GlobalSnapshots.advanceGlobalSnapshot(SnapshotCallbacks.emptyApply)
        synchronized(GlobalSnapshots.lock) {
            GlobalSnapshots.applyObservers = GlobalSnapshots.applyObservers + applyObserver
        }
        val observerHandle = ObserverHandle(applyObserver)

        Recomposer.runningRecomposers.update { it.add(recomposer.recomposerInfo) }

        try {
            // Changes made before the observer was registered were not seen, so invalidate everything.
            val compositions = synchronized(recomposer.stateLock) {
                recomposer.knownCompositionsLocked()
            }
            compositions.forEach { it.invalidateAll() }

            // coroutineScope waits for every child that block launches before the cleanup runs.
            coroutineScope {
                block(parentFrameClock)
            }
        } finally {
            observerHandle.dispose()
            synchronized(recomposer.stateLock) {
                // The claim is cleared only if it still holds this job, so a claim made by another
                // job is left alone.
                if (recomposer.runnerJob === callingJob) {
                    recomposer.runnerJob = null
                }
                recomposer.deriveStateLocked()
            }
            Recomposer.removeRunning(recomposer.recomposerInfo)
        }
    }
}
