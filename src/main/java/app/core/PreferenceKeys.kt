package app.core

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.sync.withLock

// One preferences file for the whole app; the delegate keeps a single store per process. A file that
// can't be read is replaced by empty settings, as SyncRepository reads it.
private val Context.appSettings: DataStore<Preferences> by preferencesDataStore(
    name = "settings",
    corruptionHandler = ReplaceFileCorruptionHandler { emptyPreferences() },
)

/** The app's settings store. */
fun settingsStore(context: Context): DataStore<Preferences> = context.applicationContext.appSettings

/** Keys of the settings store. Lists are kept as JSON text. */
object PreferenceKeys {
    // Icons built on first use and kept, as the toolkit keeps its material icons.
    @JvmField var contentCopyIcon: VectorIcon? = null
    @JvmField var playArrowIcon: VectorIcon? = null

    @JvmField val SERVERS = stringPreferencesKey("servers")
    @JvmField val SELECTED_SERVER = stringPreferencesKey("selected_server")
    @JvmField val CONTACTS = stringPreferencesKey("contacts")
    @JvmField val CALL_LOG = stringPreferencesKey("call_log")
    @JvmField val smsLog = stringPreferencesKey("sms_log")
    @JvmField val FAVORITES = stringPreferencesKey("favorites")
    @JvmField val HOTSPOT_CONFIG = stringPreferencesKey("hotspot_config")

    // Screen and look.
    @JvmField val STORED_KEY = stringPreferencesKey("ui_mode")
    @JvmField val THEME = stringPreferencesKey("theme")
    @JvmField val THEME_MODE = stringPreferencesKey("theme_mode")
    @JvmField val EXTRA_PANEL = booleanPreferencesKey("extra_panel")
    @JvmField val TEXT_SCALE = intPreferencesKey("text_scale")
    @JvmField val enabledKey = booleanPreferencesKey("keep_screen_on")
    @JvmField val OFFLINE_SCREEN = booleanPreferencesKey("offline_screen")
    @JvmField val FILTER_BY_AGE = booleanPreferencesKey("filter_call_logs_by_age")
    @JvmField val TOKEN = booleanPreferencesKey("token")
    @JvmField val FLAG_KEY = booleanPreferencesKey("initialized")

    // Journal.
    @JvmField val LOG_KEEP_DAYS = intPreferencesKey("log_keep_days")
    @JvmField val FLAG = booleanPreferencesKey("hide_short_calls")

    // Audio.
    @JvmField val RX_VOLUME = floatPreferencesKey("rx_volume")
    @JvmField val MIC_GAIN = floatPreferencesKey("mic_gain")
    @JvmField val HOST = booleanPreferencesKey("host")
    @JvmField val USER = booleanPreferencesKey("user")
    @JvmField val HEADSET_AUDIO = booleanPreferencesKey("headset_audio")
    @JvmField val RX_BOOST = booleanPreferencesKey("rx_boost")

    // Keys and PTT.
    @JvmField val PTT_KEY = intPreferencesKey("ptt_key")
    @JvmField val HOLD_TO_TALK = booleanPreferencesKey("hold_to_talk")
    @JvmField val VOLUME_KEYS = booleanPreferencesKey("volume_keys")
    @JvmField val HARDWARE_KEYS = booleanPreferencesKey("hardware_keys")
    @JvmField val CHANNEL_UP_KEY = intPreferencesKey("channel_up_key")
    @JvmField val CHANNEL_DOWN_KEY = intPreferencesKey("channel_down_key")
    @JvmField val SELECT_KEY = intPreferencesKey("select_key")
    @JvmField val MUTE_KEY = intPreferencesKey("mute_key")
    @JvmField val HAPTIC = booleanPreferencesKey("haptic")
    @JvmField val WAKE_SCREEN = booleanPreferencesKey("wake_screen")
    @JvmField val RX_WAKE = booleanPreferencesKey("rx_wake")
    @JvmField val HAPTIC_STRENGTH = intPreferencesKey("haptic_strength")
    @JvmField val HAPTIC_LENGTH = intPreferencesKey("haptic_length_ms")
    @JvmField val TX_TIMEOUT = intPreferencesKey("tx_timeout_s")
    @JvmField val REPLY_SECONDS = intPreferencesKey("reply_s")
    @JvmField val TALKER_ALIAS = booleanPreferencesKey("talker_alias")
    @JvmField val EXPERT = booleanPreferencesKey("expert")

    // Service and push.
    @JvmField val enabledFlag = booleanPreferencesKey("service_enabled")
    @JvmField val PUSH_TOPICS = stringSetPreferencesKey("push_topics")
    @JvmField val NET_NOTIFY = stringSetPreferencesKey("net_notify")

    // Licence: confirmed codes, trial token, state with its time, first launch and the latest
    // server time seen.
    @JvmField val LICENSE_CODES = stringSetPreferencesKey("license_codes")
    @JvmField val settingValueKey = stringPreferencesKey("license_token")
    @JvmField val LICENSE_STATE = stringPreferencesKey("license_state")
    @JvmField val LICENSE_TIME = longPreferencesKey("license_time")
    @JvmField val INITIAL_LONG_KEY = longPreferencesKey("first_launch_ms")
    @JvmField val timestamp = longPreferencesKey("server_time_ms")

    /** ScrollableState.scrollBy: scrolls by delta once the scrollable is free; returns the part used. */
    @JvmStatic suspend fun scrollBy(scroller: Scrollable, delta: Float): Float =
        scroller.scrollLock.withLock { scroller.dispatchRawDelta(delta) }

    /** A drawable resource resolved with AppCompat, so vector and tinted drawables load on every API. */
    @JvmStatic fun drawable(context: Context, resId: Int): Drawable? = AppCompatResources.getDrawable(context, resId)

    /** Throws unless index is an element of the list: 0 until its size. */
    @JvmStatic fun checkElementIndex(list: List<*>, index: Int) {
        if (index < 0 || index >= list.size) {
            throw IndexOutOfBoundsException("index ($index) is out of bound of [0, ${list.size})")
        }
    }

    /** Throws unless fromIndex..toIndex is a range of the list: 0 <= fromIndex <= toIndex <= size. */
    @JvmStatic fun checkRangeIndexes(fromIndex: Int, toIndex: Int, list: List<*>) {
        if (fromIndex < 0 || fromIndex > toIndex || toIndex > list.size) {
            throw IndexOutOfBoundsException("fromIndex ($fromIndex) or toIndex ($toIndex) are out of range of [0, ${list.size}]")
        }
    }
}
