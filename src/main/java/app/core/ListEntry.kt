package app.core

/** A directory row: a station or talkgroup, its details line, and (among favourites) whether its calls are announced. */
class ListEntry(
    @JvmField val name: String,
    @JvmField val number: Int,
    @JvmField val group: Boolean,
    @JvmField val details: String,
    @JvmField val checked: Boolean,
)
