package app.core

import kotlinx.serialization.json.Json

/** Settings of the licence-status client: whether it asks the server at all, and its decoder. */
class TrialQAConfig(@JvmField val enabled: Boolean, @JvmField val json: Json)
