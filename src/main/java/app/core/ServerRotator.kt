package app.core

import kotlinx.coroutines.flow.first

/** Rotate by [step] through the server list (if >1); reconnects to it when the link is up or on its way up. */
internal suspend fun ServerRotator(notificationHelper: PttController, step: Int) {
	val servers = notificationHelper.repository.servers.first()
	if (servers.size < 2) return
	val current = notificationHelper.repository.selectedServerId.first()
	// An unknown current id gives -1, so a step of +1 starts at index 0.
	val idx = servers.indexOfFirst { it.serverId == current }
	// Wraps around both ends, e.g. index 2 of 3 steps +1 to 0 and index 0 steps -1 to 2.
	val next = servers[(idx + step).mod(servers.size)]
	notificationHelper.repository.selectServer(next.serverId)
	val radio = notificationHelper.primaryRadio
	// A radio that is up or on its way up is moved; otherwise the label change alone applies.
	if (linkEngaged(radio.connectionState.value)) { radio.disconnect(); radio.connectToServer(next) }
}
