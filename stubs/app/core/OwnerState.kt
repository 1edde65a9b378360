// Stand-in for the RuStore push SDK's analytics context storage: the client's analytics context, kept as
// JSON in the app's preferences.
package app.core

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import ru.rustore.sdk.pushclient.analytics.ClientAnalyticsContextData

class OwnerState(context: Context) {
    private val preferences = context.getSharedPreferences("rustore_push_analytics_context", Context.MODE_PRIVATE)

    suspend fun read(): ClientAnalyticsContextData? = withContext(Dispatchers.IO) { load() }

    // Applies the change to the stored context; true when the stored value changed.
    @Synchronized
    fun update(transform: (ClientAnalyticsContextData?) -> ClientAnalyticsContextData): Boolean {
        val old = load()
        val new = transform(old)
        if (new == old) return false
        return preferences.edit().putString(KEY, new.toJson().toString()).commit()
    }

    @Synchronized
    private fun load(): ClientAnalyticsContextData? =
        preferences.getString(KEY, null)?.let { ClientAnalyticsContextData.serializer.fromJson(JSONObject(it)) as ClientAnalyticsContextData }

    companion object {
        private const val KEY = "context"

        // Stores the given state first, when there is one, and gives back the stored one.
        @JvmStatic
        suspend fun awaitState(storage: OwnerState, state: OwnerKey?): ClientAnalyticsContextData? {
            if (state is ClientAnalyticsContextData) storage.update { state }
            return storage.read()
        }
    }
}
