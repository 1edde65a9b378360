/*
 * Puts a display name into nameState by first looking it up against the server list, then, for
 * BrandMeister servers only, asking the PTT router after a 400 ms pause if no name was found;
 * flagState chooses which router lookup runs.
 */
package app.core

import ru.galsaza.dmr.data.Server
import ru.galsaza.dmr.data.ServerType
import ru.galsaza.dmr.directory.`DirApi$User` as User
import kotlinx.coroutines.delay

suspend fun loadServerName(
    server: Server?,
    retryCount: Int,
    app: PttController,
    servers: ArrayList<Server>,
    flagState: MutableState<Boolean>,
    nameState: MutableState<String?>
) {
    (if (server != null) {
        val flagOff = !flagState.value
        PhoneFormatter.lookupName(servers, server.serverId, retryCount, flagOff)
    } else {
        null
    }).let { nameState.value = it }

    // A null server, a non-BrandMeister type or retryCount at or below zero stops here.
    if (nameState.value != null || server?.serverType != ServerType.BRANDMEISTER || retryCount <= 0) {
        return
    }

    delay(400L)

    (if (flagState.value) {
        // Blank parts are dropped, so a user with only a callsign gets no separator.
        app.pttRouter.findUser(retryCount)?.let { user: User ->
            listOf(user.callsign, user.name).filterNot { it.isBlank() }.joinToString(" \u00b7 ")
        }
    } else {
        namedOrNull { app.pttRouter.fetchCallsignById(retryCount) }
    }).let { nameState.value = it }
}
