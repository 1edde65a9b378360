// Stand-in for OK Tracer's report file store: the report folders waiting for upload (at most maxReports, the
// oldest ones beyond that dropped and counted) and the log files a report takes along.
package app.core

import android.content.Context
import java.io.File

class ReportFileStore(context: Context, private val maxReports: Int) {
    private val tracerDir = PathUtils.tracerDir(context)

    val files: List<File>
        get() = listOf(File(tracerDir, "logs/a.log"), File(tracerDir, "logs/b.log")).filter { it.isFile }

    fun pendingReports(): List<CrashReport> {
        val dirs = File(tracerDir, "reports").listFiles { file -> file.isDirectory }?.sortedBy { it.name } ?: return emptyList()
        val dropped = dirs.dropLast(maxReports)
        if (dropped.isNotEmpty()) {
            dropped.forEach { it.deleteRecursively() }
            TracerRuntime.dropCounter().add(listOf(DropRecord("crash", dropped.size, "max_reports_exceeded")))
        }
        return dirs.takeLast(maxReports).map { CrashReport.fromDir(it) }
    }
}
