package app.core

/**
 * Stores the enabled value in the preferences store.
 */
private suspend fun booleanActionCoroutine(app: PttController, enabled: Boolean) {
    val ds = settingsStore(app.repository.context)
    // The value is written as passed, so the store follows the latest call.
    ds.updateData(EnabledTransform(enabled, null))
}
