package app.core

import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.CoroutineScope

/** Adds [netId] to the nets whose start is announced by push, or takes it out; runs in [ContextHelper]'s context. */
class NetModeUpdate(private val notify: Boolean, private val netId: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val store = checkNotNull(scope.coroutineContext[StoreElement]) { "not in a settings-store context" }.store
        store.edit { prefs ->
            val ids = prefs[PreferenceKeys.NET_NOTIFY].orEmpty()
            prefs[PreferenceKeys.NET_NOTIFY] = if (notify) ids + netId.toString() else ids - netId.toString()
        }
    }
}
