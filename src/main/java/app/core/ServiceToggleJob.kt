/*
 * Emits START at once when restart is positive; otherwise waits startDelayMs, then emits
 * STOP_AND_RESET_REPLAY_CACHE, optionally preceded by STOP.
 */
package app.core

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

public suspend fun ServiceToggleJob(flow: FlowCollector<ServiceAction>, restart: Int, config: app.core.ToggleWhileSubscribed)
{
    if (restart > 0) {
        flow.emit(ServiceAction.START)
    } else {
        delay(config.startDelayMs)
        // A zero stop delay skips the plain STOP and its wait.
        if (config.stopDelayMs > 0) {
            flow.emit(ServiceAction.STOP)
            delay(config.stopDelayMs)
        }
        flow.emit(ServiceAction.STOP_AND_RESET_REPLAY_CACHE)
    }
}
