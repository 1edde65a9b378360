/*
 * Combines connection, transmit, wake-lock and screen-on flows and forwards only changed results
 * to a settings updater.
 */
package app.core

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.combine

class StateCombiner(private val owner: PttController) {
    suspend operator fun invoke() {
        val repo = owner.repository
        val flows = arrayOf(owner.primaryRadio.connectionState, owner.primaryRadio.txActiveFlow, repo.wakeLockEnabled, repo.keepScreenOn)
        val transform = StateCombineTransform(5)
        // Nothing is emitted until all four flows have emitted once.
        combine(flows.asList()) { transform(it) }.distinctUntilChanged().collect(SettingsUpdater(owner, 10))
    }
}
