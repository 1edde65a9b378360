/*
 * Builds a push SDK remote-config object with a builder, checks its required fields, and on the
 * first call sets up the shared strategy in LogicHolder.INSTANCE while holding that holder's lock.
 * The setup joins file storage, a remote loader, a timetable, an update policy and a session
 * counter into a ConfigCore. It then picks a strategy class from the fetch strategy and seeds it
 * from the cached snapshot. Once the lock is released, a PushConfigSync job is launched on the
 * host scope.
 */
package app.core

import android.content.Context
import android.content.pm.PackageManager
import android.text.TextUtils
import java.io.File
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch
import com.vk.push.core.remote.config.omicron.storage.a as OmicronStorage

/**
 * Builds the push SDK remote config, initializes the shared holder once and starts the config sync.
 */
private suspend fun pushSdkInitCoroutine(host: PushSdkHost) {
    val environment = host.environment
    val resultHolder = ResultHolder()
    val builder = PushSdkConfigBuilder()
    builder.extensions = ArrayList(4)
    builder.logger = BasicLogger(21)
    builder.updateIntervalMinutes = PushSdkConfig.defaultUpdateInterval
    builder.fetchStrategy = FetchStrategy.DEFAULT
    builder.requestExecutor = null
    builder.clock = BasicClock(18)
    builder.deviceIdProvider = null
    builder.environment = environment
    val logSink = host.logSink
    builder.appId = "rustore_push_service"
    // This replaces the logger set earlier, so the config carries the composite logger.
    builder.logger = CompositeLogger(13, resultHolder, logSink, false)
    builder.httpClient = host.httpClient
    val intervalHours = PushSdkHost.loadIntervalHours(host)
    // Hours are turned into minutes, overwriting the default interval; for example, 6 hours gives
    // 360.
    builder.updateIntervalMinutes = TimeUnit.HOURS.toMinutes(intervalHours.toLong()).toInt()
    builder.deviceIdProvider = DeviceIdSource(1, host)
    if (TextUtils.isEmpty(builder.appId)) throw IllegalArgumentException("appId is required")
    if (builder.environment == null) throw IllegalArgumentException("environment is required")
    if (builder.requestExecutor != null && builder.httpClient != null) throw IllegalArgumentException("you must pass HttpClient or custom RequestExecutor before build")
    // With no custom executor, one is built from the host's HTTP client.
    if (builder.requestExecutor == null) builder.requestExecutor = HttpRequestExecutor(21, builder.httpClient)
    if (builder.deviceIdProvider == null) throw IllegalArgumentException("deviceIdProvider is required")
    val config = PushSdkConfig(builder)
    val holder = LogicHolder.INSTANCE
    val context: Context = host.context
    // The lock plus the null check limit setup to one run per holder; later calls go straight to
    // launching the sync.
    synchronized(holder) {
        if (holder.strategy == null) {
            val filesDir = context.filesDir
            val file = File(filesDir, "push_sdk_omicron")
            val logger = config.logger
            val storage = OmicronStorage(file, logger)
            val requestExecutor = config.requestExecutor
            val codec = ConfigCodec(logger)
            val loader = RemoteConfigLoader()
            loader.requestExecutor = requestExecutor
            loader.codec = codec
            loader.logger = logger
            // Each preference file name is the shared prefix plus a suffix, so the timetable and
            // the session counter live in separate files.
            val timetable = TimetableStore(context.getSharedPreferences("push_sdk_omicron_" + "timetable", 0), 22, config.clock)
            val policy = UpdatePolicy(14)
            val sharedPreferences = context.getSharedPreferences("push_sdk_omicron_" + "session_counter", 0)
            val packageInfo = try {
                context.packageManager.getPackageInfo(context.packageName, 0)
            } catch (e: PackageManager.NameNotFoundException) {
                // If the package cannot be found, setup aborts with strategy still null, so a
                // later call tries again.
                throw RuntimeException(e)
            }
            val versionCode = packageInfo.versionCode
            val sessionSource = ParamsExtension(sharedPreferences, versionCode)
            var currentCount = sharedPreferences.getInt("current_count", 0)
            val totalCount = sharedPreferences.getInt("total_count", 0)
            // The per-version counter restarts when the app version changes
            currentCount = if (versionCode != sharedPreferences.getInt("last_version_code", -1)) 0 else currentCount
            // Example: stored current 4, total 10, last version 7. For version 7 this writes 5 and
            // 11; for version 8 current restarts and is written as 1, while total still becomes
            // 11.
            val newCount = currentCount + 1
            sharedPreferences.edit().putInt("current_count", newCount).putInt("total_count", totalCount + 1).putInt("last_version_code", versionCode).apply()
            config.extensions.add(DeviceParams(context, config.deviceIdProvider))
            config.extensions.add(ParamsExtension(context))
            config.extensions.add(sessionSource)
            val core = ConfigCore(storage, loader, timetable, config.clock, policy)
            // WAIT_FOR_ACTUAL and the default case both build FetchingStrategy, differing only in
            // the last argument (1 or 0).
            val created = when (config.fetchStrategy) {
                FetchStrategy.WAIT_FOR_ACTUAL -> FetchingStrategy(core, config, 1)
                FetchStrategy.CACHE_ONLY -> CacheOnlyStrategy(core, config)
                else -> FetchingStrategy(core, config, 0)
            }
            holder.strategy = created
            val active = holder.strategy!!
            // The cached snapshot becomes both the initial and the current value before any sync
            // runs.
            val snapshot = active.loadCached()
            active.initial = snapshot
            active.current.set(snapshot)
            val handler = DefaultHandler(9)
            val clazz = GlobalHandlers::class.java
            synchronized(clazz) {
                GlobalHandlers.handler = handler
            }
        }
    }
    // This runs on every call, not only the one that did the setup.
    host.scope.launch(block = PushConfigSync(host))
}
