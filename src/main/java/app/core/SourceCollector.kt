/*
 * Builds a flow from the composer state and collects it with a task that uses the point animator.
 */
package app.core

import kotlinx.coroutines.flow.flow

class SourceCollector(
    private val state: ComposerState<*>,
    private val animation: PointAnimator
) {
    suspend operator fun invoke(scope: TaskScope) {
        val requests = RequestCollector(3, state)
        val handler = UiHandler(requests, null)
        // The flow is cold, so the handler runs only when collect starts, inside this suspending
        // call.
        val history = flow(handler)
        val task = DmrTask(animation, 6, scope)
        history.collect(task)
    }
}
