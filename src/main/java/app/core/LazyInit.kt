package app.core

import kotlinx.serialization.json.Json

/**
 * The value a lazily built holder starts with, by kind. Kind 7 is the JSON format of the relay
 * portal calls: unknown keys are ignored and defaults are written, as ApiClient does for bodies.
 */
class LazyInit(private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        7 -> Json { ignoreUnknownKeys = true; encodeDefaults = true }
        else -> throw IllegalArgumentException("No initial value for kind $kind")
    }
}
