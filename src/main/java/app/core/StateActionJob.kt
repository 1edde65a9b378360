/*
 * Handles a service action by ordinal: collect the store into the target, do nothing, or reset the
 * target or offer the payload.
 */
package app.core

internal class StateActionJob(
	private val store: DataStore,
	private val state: EmitTarget,
	private val payload: Any?,
) {
	suspend fun run(event: ServiceAction) {
		when (event.ordinal) {
			0 -> this.store.collect(this.state as FlowSource)
			1 -> Unit
			2 -> {
				if (this.payload === CallLogUtil.UNSET) {
					this.state.reset()
				} else {
					this.state.offer(this.payload)
				}
			}
			else -> throw NoWhenBranchMatchedException()
		}
	}
}
