package app.core

/** Collects the session state with a [StateUpdater]; never returns normally. */
private suspend fun ConnectionWatcher(manager: RadioSession) {
	// Collection suspends for as long as the flow stays active.
	manager.stateFlow.flow.collect(StateUpdater(manager, 0))
}
