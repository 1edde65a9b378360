package app.core

import ru.galsaza.dmr.data.Server
import ru.galsaza.dmr.data.ServerType

/** The server's network type, under the short name some callers use. */
val Server.type: ServerType? get() = serverType

/** Whether a network of this type carries talkgroups, and so a scan list to listen to. */
fun hasToggleOption(type: ServerType): Boolean =
    type == ServerType.XLX || type == ServerType.HBLINK || type == ServerType.BRANDMEISTER
