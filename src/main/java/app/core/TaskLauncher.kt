package app.core

/**
 * Передаёт значения `store.valueSource` сессии [group] в [StateUpdater].
 */
internal class TaskLauncher(private val group: RadioSession) {
    suspend fun run() {
        // Suspends for as long as valueSource keeps emitting.
        group.store.valueSource.collect(
            StateUpdater(group, 4)
        )
    }
}
