/*
 * Links one observer to a scope owner, forwarding changes to it until reset drops the link and its
 * recorded state.
 */
package app.core

internal class ObserverHandle(var owner: ScopeOwner?) : ScopeUpdateScope() {
	var flags: Int = 0
	var location: PositionHolder? = null
	@JvmField
	var callback: kotlin.Function2<*, *, *>? = null
	var generation: Int = 0
	var validator: MultiMapStorage? = null
	var stateRecord: TrackedInstanceMap? = null
	/**
	 * True only with an owner and a location that reports set.
	 */
	val isActive: Boolean
		get() {
			var result = false
			if (this.owner == null) {
				return result
			}
			val loc = this.location
			if (loc == null) {
				return result
			}
			if (loc.isSet()) {
				result = true
			}
			return result
		}

	fun dispatchChange(value: Any?): ChangeResult {
		val ownerVal = this.owner ?: return ChangeResult.IGNORED
		// Yields IGNORED when unowned or when the owner returns null.
		return ownerVal.invalidate(this, value) ?: return ChangeResult.IGNORED
	}

	fun reset() {
		owner?.released = true
		this.owner = null
		this.validator = null
		this.stateRecord = null
	}

	fun setDirty(value: Boolean) {
		// Toggles bit 0x20 and leaves the other flag bits untouched.
		flags = if (value) (flags or 0x20) else (flags and 0x20.inv())
	}

	fun setCallback(d: kotlin.Function2<*, *, *>) {
		callback = d
	}

	companion object {
		@JvmStatic
		fun isStale(
			derivedState: DerivedStateRecord,
			observer: MultiMapStorage,
		): Boolean {
			// Stale when the current derived result differs from the observer's recorded value
			// under the policy.
			val policy = derivedState.policy ?: EqualityPolicies.structural
			val expected = derivedState.currentRecord().result
			val snapshot = observer.get(derivedState)
			return !policy.equivalent(expected, snapshot)
		}
	}
}
