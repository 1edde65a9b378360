package app.core

import androidx.compose.runtime.MutableState

/**
 * Передаёт в [SyncRepository.setVolume] элемент [entries], выбранный
 * относительно текущего значения [indexState] со смещением -1.
 */
internal class DateIndexUpdater(
    private val store: SyncRepository,
    private val entries: List<Int>,
    private val indexState: MutableState<Int>,
) {
    suspend fun run() {
        // Only the item chosen by getAdjacentItem is passed to setVolume; indexState itself is not
        // changed here.
        DmrScreens.getAdjacentItem(entries, indexState.value, -1)
            .let { store.setVolume(it) }
    }
}
