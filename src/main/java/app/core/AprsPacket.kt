package app.core

/** One APRS-IS line: "SOURCE>DESTINATION,PATH:payload". */
class AprsPacket(
    @JvmField val source: String,
    @JvmField val destination: String,
    @JvmField val path: String,
    @JvmField val payload: String,
)
