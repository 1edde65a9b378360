// Stand-in for OK Tracer's report tasks, run on the background executor. At start: reports of how the previous
// run ended (its ANRs, and native crashes when minidumps are on), then the upload of every pending report.
// At a crash (kind 0): the upload of that crash's report, releasing the crashing thread when done.
package app.core

import android.app.ApplicationExitInfo
import android.content.Context
import java.io.File
import java.util.Date
import java.util.concurrent.CountDownLatch
import kotlin.jvm.internal.Ref

class ReportTask private constructor(private val work: () -> kotlin.Unit) : Runnable {
    override fun run() {
        work()
    }

    constructor(
        ref: Ref.ObjectRef<List<ApplicationExitInfo>>,
        stateStorage: SessionMonitor,
        tagsStorage: TagsStorage,
        fileStore: ReportFileStore,
        contextHolder: ContextHolder,
        sender: SenderFactory,
        hasNative: Ref.BooleanRef,
        context: Context,
        hzHandler: DefaultHzProvider,
        collector: TraceCollector,
        config: TracerConfig,
        clock: ReportUtils,
    ) : this({
        if (!TracerCore.isShutdown(hzHandler.getDefault()) && !TracerCore.isShutdown(Subject.CRASH_REPORT)) {
            stateStorage.refresh()
            val tags = synchronized(tagsStorage.entries) { tagsStorage.entries.toList() }
            fun report(kind: CrashKind, trace: ByteArray, time: Long) = contextHolder.createReport(
                kind, trace,
                ReportUtils.buildEventJson(stateStorage.currentSystemStateData, tags, Date(time), null, -1, -1, 0),
                emptyMap(), fileStore.files,
            )
            for (exit in ref.element.orEmpty()) report(CrashKind.ANR, collector.anrTrace(exit), exit.timestamp)
            if (config.minidumpEnabled && hasNative.element) {
                val dumps = File(PathUtils.tracerDir(context), "minidump").listFiles().orEmpty()
                for (dump in dumps) {
                    report(CrashKind.NATIVE, dump.readBytes(), dump.lastModified())
                    dump.delete()
                }
            }
            sender.send(fileStore.pendingReports())
        }
    })

    constructor(tracer: Rp, report: CrashReport, latch: CountDownLatch, kind: Int) : this({
        try {
            if (kind == 0) ReportUtils.sendReports(listOf(report))
        } finally {
            latch.countDown()
        }
    })
}
