/*
 * Calls the stored suspend block with the snapshot's current value.
 */
package app.core

internal class DeferredValueCall(
	private val block: suspend (Any?) -> Any?,
	private val state: DataSnapshot,
) {
	suspend operator fun invoke(): Any? {
		return this.block(this.state.value)
	}
}
