// Stand-in for VK push SDK's remote config ("omicron") setup: the host it runs for, the config and its
// builder, and the parts the config is built from.
package app.core

import android.content.Context
import android.content.SharedPreferences
import kotlinx.coroutines.CoroutineScope
import com.vk.push.core.remote.config.omicron.storage.a as ConfigStorage

class PushSdkHost(
    @JvmField val context: Context,
    @JvmField val logSink: Logger2,
    @JvmField val httpClient: HttpClient?,
    @JvmField val scope: CoroutineScope,
    @JvmField val environment: String,
) {
    companion object {
        // The stored config update interval, vkcm_sdk_omicron_update_time_interval_hours, or its default.
        @JvmStatic
        fun loadIntervalHours(host: PushSdkHost): Int {
            val option = RadioUtils.omicronUpdateIntervalHours
            return host.context.getSharedPreferences("push_sdk_omicron_options", 0).getInt(option.key, option.defaultValue)
        }
    }
}

enum class FetchStrategy { DEFAULT, WAIT_FOR_ACTUAL, CACHE_ONLY }

// The R8 kind numbers these were built with are kept as given.
class BasicLogger(val kind: Int)

class BasicClock(val kind: Int)

class ResultHolder

class CompositeLogger(val kind: Int, val results: ResultHolder, val sink: Logger2, val verbose: Boolean)

class DeviceIdSource(val kind: Int, val host: PushSdkHost)

class HttpRequestExecutor(val kind: Int, val httpClient: HttpClient?)

class PushSdkConfigBuilder {
    var extensions: ArrayList<Any>? = null
    var logger: Any? = null
    var updateIntervalMinutes = 0
    var fetchStrategy: FetchStrategy? = null
    var requestExecutor: HttpRequestExecutor? = null
    var clock: BasicClock? = null
    var deviceIdProvider: DeviceIdSource? = null
    var environment: String? = null
    var appId: String? = null
    var httpClient: HttpClient? = null
}

class PushSdkConfig(builder: PushSdkConfigBuilder) {
    val logger = builder.logger
    val requestExecutor = builder.requestExecutor
    val clock = builder.clock
    val extensions: MutableList<Any> = builder.extensions ?: ArrayList()
    val deviceIdProvider = builder.deviceIdProvider
    val fetchStrategy = builder.fetchStrategy

    companion object {
        // One hour, as the interval option's default.
        val defaultUpdateInterval = 60
    }
}

class ConfigCodec(val logger: Any?)

class RemoteConfigLoader {
    var requestExecutor: HttpRequestExecutor? = null
    var codec: ConfigCodec? = null
    var logger: Any? = null

    @JvmField
    var data: CacheData? = null

    // No remote config server is reachable from here, so a fetch ends in ERROR and keeps no data.
    fun fetch(key: CacheKey, request: FetchRequest): FetchStatus {
        data = null
        return FetchStatus.ERROR
    }
}

class TimetableStore(val preferences: SharedPreferences, val kind: Int, val clock: BasicClock?)

class UpdatePolicy(val kind: Int)

class DeviceParams(val context: Context, val deviceIdProvider: DeviceIdSource?)

// The app fingerprint (made from the context) or the session fingerprint (the session counter of this version).
class ParamsExtension private constructor(val context: Context?, val sessions: SharedPreferences?, val versionCode: Int) {
    constructor(context: Context) : this(context, null, 0)
    constructor(sessions: SharedPreferences, versionCode: Int) : this(null, sessions, versionCode)
}

class ConfigCore(
    val storage: ConfigStorage,
    val loader: RemoteConfigLoader,
    val timetable: TimetableStore,
    val clock: BasicClock?,
    val policy: UpdatePolicy,
)

open class FetchingStrategy(val core: ConfigCore, val config: PushSdkConfig, val mode: Int) {
    var initial: CacheData? = null
    val current = java.util.concurrent.atomic.AtomicReference<CacheData?>()

    // The config kept in the storage file by an earlier run, if any.
    fun loadCached(): CacheData? = core.storage.file.takeIf { it.exists() }?.let { CacheData(it.readText()) }
}

class CacheOnlyStrategy(core: ConfigCore, config: PushSdkConfig) : FetchingStrategy(core, config, 2)

class DefaultHandler(val kind: Int)

object GlobalHandlers {
    var handler: DefaultHandler? = null
}

// Brings the current config back to the stored one.
class PushConfigSync(private val host: PushSdkHost) : suspend (CoroutineScope) -> kotlin.Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val strategy = LogicHolder.INSTANCE.strategy ?: return
        strategy.current.set(strategy.loadCached())
        host.logSink.info("Remote config synced", null)
    }
}
