/*
 * Runs one ServiceAction by its ordinal: 0 collects the store into the shared flow, 1 does
 * nothing, and 2 clears the replay cache for the UNSET marker or else emits the payload.
 */
package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow

internal class StateActionJob(
	private val store: Flow<Any?>,
	private val state: MutableSharedFlow<Any?>,
	private val payload: Any?,
) {
	suspend fun run(event: ServiceAction) {
		when (event.ordinal) {
			0 -> this.store.collect(this.state as FlowCollector<Any?>)
			1 -> Unit
			2 -> {
				if (this.payload === CallLogUtil.UNSET) {
					this.state.resetReplayCache()
				} else {
					this.state.tryEmit(this.payload)
				}
			}
			else -> throw NoWhenBranchMatchedException()
		}
	}
}
