// Stand-in for VK push SDK's remote config cache: keys, data, the fetch repository and its refresh policy,
// and the latest-data state.
package app.core

import android.content.SharedPreferences
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference

data class CacheKey(val id: String)

// Config data as the JSON text it came in.
data class CacheData(val json: String)

class FetchRequest(@JvmField val key: CacheKey)

enum class FetchStatus { SUCCESS, NOT_MODIFIED, ERROR }

class CacheConfig(@JvmField val refreshInterval: Long, @JvmField val updateListener: UpdateListener) {
    fun interface UpdateListener {
        fun onUpdated(key: CacheKey)
    }
}

class HolderRefreshPolicy(@JvmField val prefs: SharedPreferences) {
    // Expired once the interval has passed since the key's last refresh, or when it was never refreshed.
    fun isExpired(key: CacheKey, interval: Long, unit: TimeUnit): Boolean =
        System.currentTimeMillis() - prefs.getLong(prefKey(key), 0L) >= unit.toMillis(interval)

    companion object {
        @JvmStatic
        fun prefKey(key: CacheKey): String = "last_refresh_" + key.id
    }
}

class FetchRepository(
    @JvmField val refreshPolicy: HolderRefreshPolicy,
    @JvmField val fetcher: RemoteConfigLoader,
    @JvmField val cache: MutableMap<CacheKey, CacheData>,
    @JvmField val clock: BasicClock,
) {
    companion object {
        @JvmField
        val TIME_UNIT: TimeUnit = TimeUnit.MINUTES
    }
}

class CacheEntry(
    @JvmField val repository: FetchRepository,
    @JvmField val config: CacheConfig,
    @JvmField val key: CacheKey,
    @JvmField val current: AtomicReference<CacheData>,
)

// The latest config data, as the remote config logic reads it.
class LogicApi(val data: CacheData?)

class LogicState(@JvmField val logicRef: AtomicReference<LogicApi>, @JvmField val initializer: Any?)
