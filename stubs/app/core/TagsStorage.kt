// Stand-in for OK Tracer's tags storage: the custom tags the app set, as "key:value" entries for reports.
package app.core

class TagsStorage {
    val entries: MutableList<String> = ArrayList()

    // A null value removes the key.
    fun putAll(tags: Map<String, String?>) {
        synchronized(entries) {
            for ((key, value) in tags) {
                entries.removeAll { it.startsWith("$key:") }
                if (value != null) entries.add("$key:$value")
            }
        }
    }
}
