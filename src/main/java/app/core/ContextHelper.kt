package app.core

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

/** Where work on an app's settings store runs: the IO pool, with the store itself in the context. */
object ContextHelper {
    @JvmStatic
    fun dispatcher(context: Context): CoroutineContext = Dispatchers.IO + StoreElement(settingsStore(context))

    @JvmStatic
    fun of(context: Context): CoroutineContext = dispatcher(context)
}

/** The settings store a block runs against, found through its coroutine context. */
class StoreElement(@JvmField val store: DataStore<Preferences>) : AbstractCoroutineContextElement(Key) {
    companion object Key : CoroutineContext.Key<StoreElement>
}
