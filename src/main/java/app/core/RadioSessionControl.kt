package app.core

/** Connects the session to the server chosen in the settings; with none chosen it stays idle. */
fun RadioSession.start() {
    val id = store.selectedServerId.value
    val server = store.servers.value.firstOrNull { it.serverId == id } ?: return
    connectToServer(server)
}

/** Stops the session: its link, then its audio. */
fun RadioSession.stop() = disconnect()
