package ru.galsaza.dmr.directory

import kotlinx.serialization.KSerializer
import app.core.PttRouter

/** The directory's on-air service, asked through the directory client: scheduled nets. */
class AirApi(private val router: PttRouter) {
    /** Scheduled nets; empty when the directory cannot be reached or answers nonsense. */
    @Suppress("UNCHECKED_CAST")
    fun fetchNets(): List<`AirApi$Net`> = runCatching {
        val body = router.fetchBody("/api/nets") ?: return emptyList()
        (router.json.decodeFromString(`AirApi$Nets`.`$serializer`.INSTANCE as KSerializer<`AirApi$Nets`>, body)).items as List<`AirApi$Net`>
    }.getOrDefault(emptyList())
}
