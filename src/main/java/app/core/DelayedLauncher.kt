package app.core

/**
 * DelayedLauncher — applies [LaunchBlock] for the position to the repository's store.
 */
class DelayedLauncher(
    private val repository: PttController,
    private val position: Int
) {
    suspend fun launch() {
        // Uses the store that backs repository.repository.storage, with the block built from this
        // position.
        applyEdit(settingsStore(repository.repository.context), LaunchBlock(position, null))
    }
}
