// Stand-in for OK Tracer's crash tracer context: what the crash reporter works with, made at start.
package app.core

class Rp(
    @JvmField val reporter: ContextHolder,
    @JvmField val sessionMonitor: SessionMonitor,
    @JvmField val breadcrumbs: TagsStorage,
    @JvmField val fileStore: ReportFileStore,
    @JvmField val reliability: TraceCollector,
    @JvmField val clock: ReportUtils,
) {
    // Keeps up to 64 KiB of log lines in memory and up to 256 KiB per log file.
    @JvmField
    val state = TraceLogger(reporter.context, 64 * 1024, 256 * 1024)
}
