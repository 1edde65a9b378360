/*
 * A suspend function object that feeds each value from the session store's valueSource into a
 * StateUpdater.
 */
package app.core

import kotlinx.coroutines.CoroutineScope

/**
 * Передаёт значения `store.valueSource` сессии [group] в [StateUpdater].
 */
internal class TaskLauncher(private val group: RadioSession) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        group.store.valueSource.collect(
            StateUpdater(group, 4)
        )
    }
}
