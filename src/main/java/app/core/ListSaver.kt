/*
 * Passes the held list to the owner's storage each time run is called.
 */
package app.core

class ListSaver(
    private val owner: ListOwner,
    private val items: ArrayList<Any?>,
) {

    suspend fun run() {
        owner.storage.save(items)
    }
}
