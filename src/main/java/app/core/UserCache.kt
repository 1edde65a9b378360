package app.core

/** Directory lookups kept in access order; past [maxEntries] the least recently used goes. Callers lock it. */
class UserCache<K, V>(private val maxEntries: Int) : LinkedHashMap<K, V>(maxEntries, 0.75f, true) {
    override fun removeEldestEntry(eldest: MutableMap.MutableEntry<K, V>?): Boolean = size > maxEntries
}
