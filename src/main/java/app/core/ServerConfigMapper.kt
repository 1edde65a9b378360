package app.core

import kotlinx.serialization.json.Json
import ru.galsaza.dmr.data.Server
import ru.galsaza.dmr.data.ServerConfig

/** Turns a stored server into a shareable config file and back. */
object ServerConfigMapper {
    @JvmField
    val json = Json { ignoreUnknownKeys = true }

    @JvmStatic
    fun toConfig(server: Server) = ServerConfig(server.serverName, server.serverType, server.serverHost, server.serverPort,
        server.talkerAlias, server.colorCode, server.talkgroup, server.scanTalkgroup, server.password, server.scanList,
        server.slot, server.options)

    /** The config in a file's text, or null when the text is no config; host and port are checked as for a link. */
    @JvmStatic
    fun parse(text: String): ServerConfig? = runCatching { json.decodeFromString(ServerConfig.serializer(), text) }.getOrNull()
        ?.takeIf { HostValidator.isValidHost(it.serverHost) && it.serverPort in 1..65535 }
}
