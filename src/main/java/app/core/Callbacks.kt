package app.core

import ru.galsaza.dmr.data.Favorite

/** What the directory's rows do to the app: pick a call target, keep a favourite, ask for notice of a station. */
class Callbacks(private val container: PttController) {
    fun target(group: Boolean, number: Int) {
        container.pendingTarget.value = Pair(group, number)
    }

    // A talkgroup is kept under its name (the row's details), a station under its callsign.
    suspend fun toggleFavorite(entry: ListEntry) =
        container.repository.toggleFavorite(Favorite(entry.number, if (entry.group) entry.details else entry.name, entry.group, false))

    suspend fun setNotify(entry: ListEntry, notify: Boolean) = container.repository.setFavoriteNotify(entry.number, entry.group, notify)
}
