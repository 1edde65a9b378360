/*
 * Applies a suspend transform to a read snapshot of the store, then writes the result back unless
 * it equals the snapshot value.
 */
package app.core

import kotlinx.coroutines.withContext

class DataStoreMutator(
    private val store: DataStoreImpl,
    private val transform: Transform,
    private val block: Function2<*, *, *>
) {
    suspend fun run(): Any? {
        val snapshot = store.readState(true)
        @Suppress("UNCHECKED_CAST")
        val call = DeferredValueCall(block as suspend (Any?) -> Any?, snapshot)
        val result = withContext(transform) {
            call()
        }

        // A null value hashes to 0, and any difference from the stored hash means the transform
        // changed the snapshot in place.
        val currentHash = snapshot.value?.hashCode() ?: 0
        if (currentHash != snapshot.dataHash) {
            throw IllegalStateException("Data in DataStore was mutated but DataStore is only compatible with Immutable types.")
        }
        if (snapshot.value == result) {
            return result
        }
        store.writeData(result, true)
        return result
    }
}
