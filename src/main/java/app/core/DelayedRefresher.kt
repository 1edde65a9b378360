/*
 * Reads owner state, then collects current updates, conflated, into a switch action.
 */
package app.core

import kotlinx.coroutines.flow.buffer

class DelayedRefresher(private val owner: DataStoreImpl) {
    suspend operator fun invoke(collector: FlowCollector) {
        owner.readState(false)
        owner.current().updates.buffer(-1).collect(SwitchAction(3, owner))
    }
}
