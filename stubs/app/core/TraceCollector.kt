// Stand-in for OK Tracer's trace collector: reads the traces of ANR exits; its condition is closed while it
// collects, so a crash waits for a collection in progress.
package app.core

import android.app.ApplicationExitInfo
import android.content.Context
import android.os.ConditionVariable

class TraceCollector(private val stateStorage: SessionMonitor, private val context: Context) {
    val condition: ConditionVariable? = ConditionVariable(true)

    fun anrTrace(exit: ApplicationExitInfo): ByteArray {
        condition?.close()
        try {
            return exit.traceInputStream?.use { it.readBytes() } ?: (exit.description ?: "ANR").toByteArray()
        } finally {
            condition?.open()
        }
    }
}
