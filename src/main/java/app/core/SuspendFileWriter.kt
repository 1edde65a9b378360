package app.core

import java.io.RandomAccessFile
import okio.Path as StoragePath

class SuspendFileWriter(
    owner: ScopeHolder,
    file: StoragePath
) : BaseCoroutine(owner, file) {

    /**
     * Refuses to write once the owning scope is closed.
     */
    suspend fun writeFile(value: Any?) {
        if (closed.get()) {
            error("This scope has already been closed.")
        }
        // The sink is closed first, then the read-write handle; the handle is flushed while the sink is open.
        RandomAccessFileLock(true, RandomAccessFile(file.toFile(), "rw")).use { lock ->
            FileWriterHolder(RandomAccessFileLock.openSink(lock)).use { holder ->
                StrategyConstant.writePreferences(value, holder)
                // Flushed inside the holder's block so data reaches the file before the sink and
                // handle close.
                lock.sync()
            }
        }
    }
}
