package app.core

/**
 * Stores the current time in the preferences store.
 */
private suspend fun timestampCoroutine(source: SyncRepository) {
    // Time is taken before obtaining the store, so it marks the request, not the write.
    val currentTimeMillis = System.currentTimeMillis()
    val ds = settingsStore(source.context)
    ds.updateData(TimestampTransform(currentTimeMillis, null))
}
