package app.core

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit

/** Applies [change] to [store] as one edit; the settings the change writes are saved together. */
suspend fun editStore(store: DataStore<Preferences>, change: suspend (MutablePreferences) -> Unit): Preferences =
    store.edit(change)

/** Stores the push topics this device is subscribed to, so the next pass only sends the differences. */
class TopicsSettingUpdate(private val topics: Set<String>, completion: kotlin.coroutines.Continuation<*>?) :
    suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(prefs: MutablePreferences) {
        prefs[PreferenceKeys.PUSH_TOPICS] = topics
    }
}

/** Sets the service-enabled setting (the store's updateData form of an edit). */
class EnabledTransform(private val enabled: Boolean, completion: kotlin.coroutines.Continuation<*>?) :
    suspend (Preferences) -> Preferences {
    override suspend fun invoke(prefs: Preferences): Preferences =
        prefs.toMutablePreferences().apply { this[PreferenceKeys.enabledFlag] = enabled }
}

/** Sets the initialized flag (the store's updateData form of an edit). */
class FlagTransform(private val flag: Boolean, completion: kotlin.coroutines.Continuation<*>?) :
    suspend (Preferences) -> Preferences {
    override suspend fun invoke(prefs: Preferences): Preferences =
        prefs.toMutablePreferences().apply { this[PreferenceKeys.FLAG_KEY] = flag }
}

/** Replaces the confirmed licence codes with [codes]. */
class LicenseListUpdater(store: SyncRepository, private val codes: List<String>) :
    suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(prefs: MutablePreferences) {
        prefs[PreferenceKeys.LICENSE_CODES] = codes.toSet()
    }
}
