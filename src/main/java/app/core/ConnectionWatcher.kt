package app.core

import kotlinx.coroutines.CoroutineScope

/** Collects the session's link state with a [StateUpdater]; never returns normally. */
class ConnectionWatcher(private val manager: RadioSession) : suspend (CoroutineScope) -> Unit {
	// Collection suspends for as long as the flow stays active.
	override suspend fun invoke(scope: CoroutineScope) = manager.connectionState.collect(StateUpdater(manager, 0))
}
