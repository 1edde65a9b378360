/*
 * While the scope stays active, awaits one frame per iteration with a fresh level update, reusing
 * a level read once from the scope's context.
 */
package app.core

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

class FloatPoller(
    private val poller: PollSource
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val level = LevelReader.read(scope.coroutineContext)
        while (scope.isActive) {
            val runnable = LevelUpdate(poller, level)
            FrameScheduler.of(coroutineContext).awaitFrame(runnable)
        }
    }
}
