package app.core

import ru.galsaza.dmr.data.ServerType

/** What an exported call-log row adds to the entry: the station's callsign and name, and the server kind. */
class ExportRecord(
    @JvmField val callsign: String?,
    @JvmField val name: String?,
    @JvmField val serverType: ServerType?,
)
