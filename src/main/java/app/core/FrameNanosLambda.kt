/*
 * Sleeps 16 ms, then passes System.nanoTime to the callback and returns whatever the callback
 * returns.
 */
package app.core

import kotlinx.coroutines.delay

object FrameNanos {
    suspend fun awaitFrame(callback: ValueCallback): Any? {
        delay(16L)
        val nanoTime = System.nanoTime()
        var timestamp: Long = nanoTime
        return callback.invoke(timestamp)
    }
}
