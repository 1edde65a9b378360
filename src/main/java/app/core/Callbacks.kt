package app.core

import ru.galsaza.dmr.data.Favorite

/** What the directory's rows do to the app: pick a call target, keep a favourite, ask for notice of a station. */
class Callbacks(private val container: PttController) {
    fun target(group: Boolean, number: Int) {
        container.pendingTarget.value = Pair(group, number)
    }

    suspend fun toggleFavorite(entry: ListEntry) = container.repository.toggleFavorite(Favorite(entry.number, entry.name, entry.group, false))

    suspend fun setNotify(entry: ListEntry, notify: Boolean) = container.repository.setFavoriteNotify(entry.number, entry.group, notify)
}
