// Stand-in for kotlinx.coroutines.flow.StartedWhileSubscribed: shares while there are subscribers and stops after a delay.
package app.core

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.transformLatest

class ToggleWhileSubscribed(
    /** How long sharing goes on after the last subscriber leaves. */
    @JvmField val startDelayMs: Long,
    /** How long the replay cache is kept once sharing stopped. */
    @JvmField val stopDelayMs: Long,
) : SharingStarted {
    /** Each change of the subscriber count restarts the start/stop steps; nothing is sent before the first start. */
    @OptIn(ExperimentalCoroutinesApi::class)
    override fun command(subscriptionCount: StateFlow<Int>): Flow<SharingCommand> =
        subscriptionCount
            .transformLatest { count -> ServiceToggleJob(this, count, this@ToggleWhileSubscribed) }
            .dropWhile { it != SharingCommand.START }
            .distinctUntilChanged()
}
