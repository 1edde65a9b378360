/*
 * Holds a shared server's settings and converts them to and from one flat JSON object through a
 * hand-written serializer that the companion hands out. Writing keys each value by its property
 * name, with serverType written as its enum name and scanList as an array of numbers. Reading
 * takes the same keys back and fills missing ones with defaults.
 */
package ru.galsaza.dmr.data

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * A server as it is shared in a config file: everything but the user's own callsign and DMR ID,
 * which the importing phone asks for.
 */
class ServerConfig(
    @JvmField val serverName: String,
    @JvmField val serverType: ServerType,
    @JvmField val serverHost: String,
    @JvmField val serverPort: Int,
    @JvmField val talkerAlias: String,
    @JvmField val colorCode: Int,
    @JvmField val talkgroup: Int,
    @JvmField val scanTalkgroup: Int,
    @JvmField val password: String,
    @JvmField val scanList: List<Int>,
    @JvmField val slot: Int,
    @JvmField val options: String,
) {
    /** Reads and writes a config as a JSON object with these field names; a config file is only ever JSON. */
    private object Serializer : KSerializer<ServerConfig> {
        /**
         * Borrowing JsonObject's descriptor and serializer ties this to the JSON format, since
         * JsonObject's serializer only works with a JSON encoder or decoder.
         */
        override val descriptor: SerialDescriptor = JsonObject.serializer().descriptor

        override fun serialize(encoder: Encoder, value: ServerConfig) = JsonObject.serializer().serialize(encoder, JsonObject(mapOf(
            "serverName" to JsonPrimitive(value.serverName), "serverType" to JsonPrimitive(value.serverType.name),
            "serverHost" to JsonPrimitive(value.serverHost), "serverPort" to JsonPrimitive(value.serverPort),
            "talkerAlias" to JsonPrimitive(value.talkerAlias), "colorCode" to JsonPrimitive(value.colorCode),
            "talkgroup" to JsonPrimitive(value.talkgroup), "scanTalkgroup" to JsonPrimitive(value.scanTalkgroup),
            "password" to JsonPrimitive(value.password), "scanList" to JsonArray(value.scanList.map { JsonPrimitive(it) }),
            "slot" to JsonPrimitive(value.slot), "options" to JsonPrimitive(value.options),
        )))

        /**
         * Missing keys fall back to defaults, so {"serverType":"X"} yields port 62031, colour code
         * 1, talkgroup 9, scan talkgroup 0, slot 2, empty texts and an empty scan list. A missing
         * or unknown serverType makes valueOf throw IllegalArgumentException.
         */
        override fun deserialize(decoder: Decoder): ServerConfig {
            val o = JsonObject.serializer().deserialize(decoder)
            // Only an absent key gives the default. An explicit JSON null is still a primitive, so
            // its content comes back as the text "null", while number() on it throws.
            fun text(key: String, default: String = "") = o[key]?.jsonPrimitive?.content ?: default
            fun number(key: String, default: Int) = o[key]?.jsonPrimitive?.int ?: default
            return ServerConfig(text("serverName"), ServerType.valueOf(text("serverType")), text("serverHost"), number("serverPort", 62031),
                text("talkerAlias"), number("colorCode", 1), number("talkgroup", 9), number("scanTalkgroup", 0), text("password"),
                o["scanList"]?.jsonArray?.map { it.jsonPrimitive.int }.orEmpty(), number("slot", 2), text("options"))
        }
    }

    /**
     * serializer() returns the private object, so callers can pass it to Json without seeing its
     * type.
     */
    companion object {
        fun serializer(): KSerializer<ServerConfig> = Serializer
    }
}
