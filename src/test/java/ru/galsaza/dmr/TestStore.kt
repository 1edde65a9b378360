package ru.galsaza.dmr

import android.content.Context
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import app.core.settingsStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.robolectric.shadows.ShadowLooper

/** The settings store lives as long as the process, so a test that starts the app empties it first. */
object TestStore {
    @JvmStatic
    fun clear(context: Context) = edit(context) { it.clear() }

    /**
     * Waits for the edits the app has queued: the store runs an edit on its caller's thread, and the
     * end of a test drops what waits on the main looper, which would leave the store waiting for good.
     */
    @JvmStatic
    fun drain(context: Context) = edit(context) {}

    private fun edit(context: Context, change: (MutablePreferences) -> Unit) {
        // The app's own edits may be waiting for the main thread, so it keeps running meanwhile.
        val job = CoroutineScope(Dispatchers.IO).launch { settingsStore(context).edit(change) }
        val end = System.currentTimeMillis() + 10_000
        while (!job.isCompleted) {
            check(System.currentTimeMillis() < end) { "the settings store did not take the edit" }
            ShadowLooper.idleMainLooper()
            Thread.sleep(5)
        }
    }
}
