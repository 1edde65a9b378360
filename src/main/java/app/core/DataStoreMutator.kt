package app.core

import kotlinx.coroutines.withContext

class DataStoreMutator(
    private val store: DataStore2,
    private val transform: Transform,
    private val block: Function2<*, *, *>
) {
    suspend fun run(): Any? {
        val snapshot = store.readState(true)
        val call = DeferredValueCall(block, snapshot, null)
        val result = withContext(transform) {
            call.run()
        }

        // A null snapshot hashes to 0, so a null value stored with a nonzero hash fails here too.
        val currentHash = snapshot.data?.hashCode() ?: 0
        if (currentHash != snapshot.dataHash) {
            throw IllegalStateException("Data in DataStore was mutated but DataStore is only compatible with Immutable types.")
        }
        // An equal result skips the write and returns the same value.
        if (snapshot.data == result) {
            return result
        }
        store.writeData(result, true)
        return result
    }
}
