/*
 * Handles an uncaught exception by writing its stack trace to UTF-8 bytes, marking the current
 * session as crashed and saving the session list. Unless crash reporting is shut down, it then
 * builds a report from breadcrumbs, device figures, trace ids and stored files, and hands the
 * report to a background task. Finally the crashing thread blocks until that task counts down its
 * latch or a timeout passes, which gives the report time to go out before the process ends.
 * Nothing happens when AppState.disabled is set or when no tracer is present.
 */
package app.core

import android.os.Looper
import android.os.StatFs
import java.io.ByteArrayOutputStream
import java.io.OutputStreamWriter
import java.util.Date
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

class CrashReporter : Thread.UncaughtExceptionHandler {
    override fun uncaughtException(t: Thread, e: Throwable) {
        if (AppState.disabled) {
            return
        }

        // The tracer supplies the session monitor, reporter, breadcrumbs, file store and
        // reliability collector used below.
        val prevHandler = AppState.tracer ?: return

        val stream = ByteArrayOutputStream()
        // use closes the buffered writer, which flushes it into the stream before toByteArray
        // reads the bytes.
        OutputStreamWriter(stream, Charsets.UTF_8).buffered().use { writer ->
            StackTraces.write(e, writer)
        }
        val bytes = stream.toByteArray()
        // A second check, so a disable that takes effect during serialization still stops the
        // session update and the report.
        if (AppState.disabled) {
            return
        }

        val monitor = prevHandler.sessionMonitor as SessionMonitor
        val state = SessionState.CRASH
        val details = monitor.currentSessionStateData.details
        var shouldSendRightAway: Boolean
        // Under the monitor's lock, the last stored entry is replaced by the current state marked
        // CRASH. For example, [A, B] becomes [A, B'], and the list is saved and flushed before
        // anything is sent.
        synchronized(monitor.lock) {
            monitor.refresh()
            val previousSessionState = monitor.currentSessionStateData
            monitor.currentSessionStateData = previousSessionState.copy(state = state, details = details)
            val storedSessionEvents = monitor.sessionStates.dropLast(1) + monitor.currentSessionStateData
            monitor.sessionStates = storedSessionEvents
            val sessionStorage = monitor.storage
            SessionMonitor.saveSessions(sessionStorage, storedSessionEvents)

            monitor.storage.flush()
        }
        // If CRASH_REPORT is shut down, the handler returns here, after the crash state has
        // already been persisted.
        shouldSendRightAway = !TracerCore.isShutdown(Subject.CRASH_REPORT)
        if (!shouldSendRightAway) {
            return
        }

        val report: CrashReport?
        val reportsLogger = prevHandler.reporter as ContextHolder

        val event: CrashKind = CrashKind.CRASH
        val monitor1 = prevHandler.sessionMonitor as SessionMonitor
        monitor1.refresh()
        val sessionStateData = monitor1.currentSystemStateData
        val userProvider = prevHandler.breadcrumbs as TagsStorage
        // The breadcrumbs are copied under their own lock, so the list passed to the event JSON
        // cannot change while the report is built.
        val latestFiles = synchronized(userProvider.entries) {
            userProvider.entries.toList()
        }

        val currentTime = Date()
        val trace: TraceContext? = currentTrace()

        val context = AppState.appContext()
        var unusedSpace: Long
        // -1 marks a figure that could not be read.
        try {
            unusedSpace = StatFs(context.filesDir.path).availableBytes
        } catch (e2: Exception) {
            unusedSpace = -1
        }

        var memoryInMB: Long
        try {
            val runtime = Runtime.getRuntime()
            // Heap limit minus allocated plus free-within-allocated, all in bytes. For example,
            // max 256 MiB, total 100 MiB and free 20 MiB give 176 MiB.
            memoryInMB = runtime.maxMemory() - runtime.totalMemory() + runtime.freeMemory()
        } catch (e3: Exception) {
            memoryInMB = -1
        }

        val eventData = ReportUtils.buildEventJson(sessionStateData,
            latestFiles,
            currentTime,
            trace,
            unusedSpace,
            memoryInMB,
            20)

        val allStackTraces = Thread.getAllStackTraces()
        val fileProvider = prevHandler.fileStore as ReportFileStore
        report = reportsLogger.createReport(
            event,
            bytes,
            eventData,
            allStackTraces,
            fileProvider.files.toList())
        // A null report ends the handler without submitting a task or waiting.
        if (report == null) {
            return
        }

        // ReportTask receives this latch, and the final await returns once the task counts it
        // down.
        val latch = CountDownLatch(1)
        val updateReports = ReportTask(prevHandler, report, latch, 0)
        BackgroundExecutor.submit(updateReports)

        val isMainThread = Looper.myLooper() == Looper.getMainLooper()
        // The main thread waits at most 5000 ms. Other threads wait 100,000,000 ms, about 27.8
        // hours.
        val timeout = if (isMainThread) 5000 else 100000000
        val reliabilityState = prevHandler.reliability as TraceCollector
        // The condition wait runs first, then the latch wait, each with the same timeout, so the
        // worst case is twice the timeout. Exceptions from the condition are swallowed so the
        // latch wait still runs.
        try {
            val communicateCondition = reliabilityState.condition
            if (communicateCondition != null) {
                communicateCondition.block(timeout.toLong())
            }
        } catch (ignored: Exception) {
        }
        latch.await(timeout.toLong(), TimeUnit.MILLISECONDS)
    }

    // Reads the current span's trace identifiers via reflection, if tracing is available.
    private fun currentTrace(): TraceContext? {
        if (!TraceContext.enabled) {
            return null
        }
        // Any reflective failure clears TraceContext.enabled, so later calls return null at once.
        return try {
            val span = TraceContext.current.invoke(null)
            val spanContext = TraceContext.getSpanContext.invoke(span)
            // Only a valid span context yields ids, and its flags are converted to a hex string.
            if (TraceContext.isValid.invoke(spanContext) as Boolean) {
                val traceId = TraceContext.getTraceId.invoke(spanContext) as String
                val spanId = TraceContext.getSpanId.invoke(spanContext) as String
                val traceFlags = TraceContext.getTraceFlags.invoke(spanContext)
                val flagsHex = TraceContext.asHex.invoke(traceFlags) as String
                TraceContext(traceId, spanId, flagsHex)
            } else {
                null
            }
        } catch (e: Exception) {
            TraceContext.enabled = false
            null
        }
    }
}
