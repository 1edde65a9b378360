/*
 * Sets up crash reporting at app startup through androidx.startup, after TracerInitializer has
 * run. create reads a TracerConfig from AppState extras, can start native minidump writing into a
 * cache folder for each process, builds the shared reporting objects and publishes an Rp as
 * AppState.tracer. It then looks for traces of an earlier failure, namely ANR exit records on API
 * 30 and above and leftover minidump files, and records each kind found in the state storage. A
 * ReportTask on the BackgroundExecutor gets those findings, and a CrashReporter becomes the
 * default uncaught exception handler, combined with any handler already set.
 */
package ru.ok.tracer.crash.report

import android.app.ActivityManager
import android.app.ApplicationExitInfo
import android.content.Context
import android.net.Uri
import android.os.Build
import androidx.startup.Initializer
import app.core.ChainedHandler
import app.core.ContextHolder
import app.core.CrashReporter
import app.core.DefaultHzProvider
import app.core.ExitInfoUtils
import kotlin.jvm.internal.Ref
import app.core.PathUtils
import app.core.Rp
import app.core.ReportFileStore
import app.core.CrashKind as ReportKind
import app.core.ReportTask
import app.core.ReportUtils
import app.core.AppState
import app.core.SenderFactory
import app.core.BackgroundExecutor
import app.core.TraceCollector
import app.core.TracerConfig
import ru.ok.tracer.TracerInitializer
import ru.ok.tracer.minidump.Minidump
import java.io.File

internal class CrashReportInitializer : Initializer<Any> {
    override fun dependencies(): List<Class<out Initializer<*>>> {
        return listOf(TracerInitializer::class.java)
    }

    override fun create(context: Context): Any {
        // A missing entry, or one that is not a TracerConfig, falls back to a default
        // TracerConfig.
        val config = (AppState.extras()[AppState.CRASH_REPORT_KEY] as? TracerConfig) ?: TracerConfig()

        if (config.minidumpEnabled) {
            // Any failure while preparing the folder or starting the writer is swallowed, so
            // startup goes on without native dumps.
            try {
                // Each process keeps its native dumps in its own cache folder
                val processName = PathUtils.processName(context)
                // The main process uses "tracer"; a process named "app:remote" gets
                // "tracer-app-remote", with the colon replaced before encoding.
                val folderName = if (processName == context.packageName) "tracer" else "tracer-" + Uri.encode(processName.replace(':', '-'))
                val minidumpDir = File(context.cacheDir, folderName).resolve("minidump")
                PathUtils.ensureDirectory(minidumpDir)
                Minidump.writer.start(minidumpDir.path)
            } catch (_: Throwable) {
            }
        }

        val hzHandler = (AppState.extras()[AppState.SUBJECT_PROVIDER_KEY] as? DefaultHzProvider) ?: DefaultHzProvider()
        val stateStorage = AppState.stateStorage
        val tagsStorage = AppState.tagsStorage
        val contextHolder = ContextHolder(context)
        val fileStore = ReportFileStore(context, config.fileSettings)
        val clock = ReportUtils(12)
        val collector = TraceCollector(stateStorage, context)
        val sender = SenderFactory(context, config.senderSettings)
        AppState.tracer = Rp(contextHolder, stateStorage, tagsStorage, fileStore, collector, clock)

        // The Ref holders are passed to ReportTask as objects, so the task reads whatever element
        // they hold once this method has filled them in.
        val previousExitsRef = Ref.ObjectRef<List<ApplicationExitInfo>>()
        previousExitsRef.element = emptyList()
        val hasNativeCrashRef = Ref.BooleanRef()

        if (config.anrEnabled) {
            // The state is loaded before lastSessionTime is read, so the cutoff comes from the
            // stored previous session.
            stateStorage.load()
            val lastSessionTime = stateStorage.lastSessionTime
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                // A failed lookup leaves the list empty
                val exits = try {
                    ExitInfoUtils.getExitReasons(am, context.packageName)
                } catch (_: Exception) {
                    null
                }
                // A null result comes only from the caught exception, and then the empty list set
                // above stays in place.
                if (exits != null) {
                    val processName = PathUtils.processName(context)
                    val result = ArrayList<ApplicationExitInfo>()
                    for (exit in exits) {
                        // Only ANRs of this exact process with a timestamp at or after the last
                        // session time are kept.
                        if (exit.timestamp < lastSessionTime) continue
                        if (exit.reason != ApplicationExitInfo.REASON_ANR) continue
                        if (exit.processName != processName) continue
                        result.add(exit)
                    }
                    previousExitsRef.element = result
                }
            } else {
                // Exit reasons need API 30 (R), so older devices never report an earlier ANR this
                // way.
                previousExitsRef.element = emptyList<ApplicationExitInfo>()
            }
            if (previousExitsRef.element.isNotEmpty()) {
                stateStorage.record(ReportKind.ANR)
            }
        }

        if (config.minidumpEnabled) {
            val processName = PathUtils.processName(context)
            val folderName = if (processName == context.packageName) "tracer" else "tracer-" + Uri.encode(processName.replace(':', '-'))
            val minidumpDir = File(context.cacheDir, folderName).resolve("minidump")
            // listFiles may return null, which counts as no dumps; any single file in the folder
            // counts as a native crash.
            val hasMinidumps = minidumpDir.exists() && (minidumpDir.listFiles()?.isNotEmpty() == true)
            hasNativeCrashRef.element = hasMinidumps
            if (hasMinidumps) {
                stateStorage.record(ReportKind.NATIVE)
            }
        }

        BackgroundExecutor.submit(
            ReportTask(
                ref = previousExitsRef,
                stateStorage = stateStorage,
                tagsStorage = tagsStorage,
                fileStore = fileStore,
                contextHolder = contextHolder,
                sender = sender,
                hasNative = hasNativeCrashRef,
                context = context,
                hzHandler = hzHandler,
                collector = collector,
                config = config,
                clock = clock
            )
        )
        val crashReporter = CrashReporter()
        // The lock makes reading the current handler and replacing it one step, so two installers
        // holding the same lock cannot both wrap the same original and drop one.
        synchronized(AppState.lock) {
            val original = Thread.getDefaultUncaughtExceptionHandler()
            Thread.setDefaultUncaughtExceptionHandler(
                if (original != null) ChainedHandler(crashReporter, original) else crashReporter
            )
        }
        // AppState.tracer was set above; checkNotNull throws IllegalStateException if it is null
        // by now.
        return checkNotNull(AppState.tracer)
    }
}
