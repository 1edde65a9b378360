package app.core

import ru.galsaza.dmr.directory.`DirApi$User`

/** One row of the contacts search: a talkgroup or a station, and whether its calls notify. */
class SearchResult(
    @JvmField val number: Int,
    @JvmField val isTalkgroup: Boolean,
    @JvmField val title: String,
    @JvmField val subtitle: String,
    @JvmField val notify: Boolean,
)

/** A directory user as a search row: callsign, then id and name. */
fun `DirApi$User`.toSearchResult(): SearchResult {
    val fullName = "$name $surname".trim()
    val subtitle = listOf("ID $id", fullName, city).filter { it.isNotBlank() }.joinToString(" · ")
    return SearchResult(id, false, callsign.ifBlank { id.toString() }, subtitle, false)
}
