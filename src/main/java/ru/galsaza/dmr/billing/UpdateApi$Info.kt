package ru.galsaza.dmr.billing

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonObject

/** The update server's version.json: the newest build, where to fetch it and what changed. */
class `UpdateApi$Info`(
    @JvmField val versionCode: Int,
    @JvmField val version: String,
    @JvmField val downloadUrl: String,
    @JvmField val changelog: String,
) {
    companion object {
        /** Missing fields read as 0 or ""; text that is not a JSON object throws. */
        @JvmStatic
        fun parse(text: String): `UpdateApi$Info` {
            val o = Json.parseToJsonElement(text).jsonObject
            fun field(key: String) = o[key] as? JsonPrimitive
            return `UpdateApi$Info`(
                field("versionCode")?.intOrNull ?: 0,
                field("version")?.contentOrNull.orEmpty(),
                field("downloadUrl")?.contentOrNull.orEmpty(),
                field("changelog")?.contentOrNull.orEmpty(),
            )
        }
    }
}
