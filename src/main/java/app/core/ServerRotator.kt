package app.core

/** Rotate to next server in the list (if >1); reconnects to it when currently connected. */
private suspend fun ServerRotator(notificationHelper: PttController) {
	val servers = FlowUtils.first(notificationHelper.repository.serverSource)
	if (servers.size < 2) return
	val current = FlowUtils.first(notificationHelper.repository.errorFlow)
	// An unknown current id gives -1, so rotation starts at index 0.
	val idx = servers.indexOfFirst { it.serverId == current }
	// Wraps from the last server back to the first, e.g. index 2 of 3 goes to 0.
	val next = servers[(idx + 1) % servers.size]
	notificationHelper.repository.setLabel(next.serverId)
	val radio = notificationHelper.primaryRadio
	// Only a connected radio is moved; otherwise the label change alone applies.
	if (radio.stateFlow.flow.value is ConnectedState) { radio.disconnect(); radio.connectToServer(next) }
}
