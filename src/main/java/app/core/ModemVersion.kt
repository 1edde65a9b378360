package app.core

/** The modem's answer to the version request: protocol version and firmware description. */
class ModemVersion(@JvmField val major: Int, @JvmField val firmware: String)
