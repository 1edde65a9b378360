package app.core

/**
 * Writes the flag as set into the preferences store.
 */
private suspend fun flagUpdateCoroutine(app: PttController) {
    val ds = settingsStore(app.repository.context)
    // Writes true unconditionally; repeating the call leaves the same stored value.
    ds.updateData(FlagTransform(true, null))
}
