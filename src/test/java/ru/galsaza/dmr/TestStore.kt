package ru.galsaza.dmr

import android.content.Context
import androidx.datastore.preferences.core.edit
import app.core.settingsStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.robolectric.shadows.ShadowLooper

/** The settings store lives as long as the process, so a test that starts the app empties it first. */
object TestStore {
    @JvmStatic
    fun clear(context: Context) {
        // The app's own edits may be waiting for the main thread, so it keeps running meanwhile.
        val job = CoroutineScope(Dispatchers.IO).launch { settingsStore(context).edit { it.clear() } }
        val end = System.currentTimeMillis() + 10_000
        while (!job.isCompleted) {
            check(System.currentTimeMillis() < end) { "the settings store did not take the edit" }
            ShadowLooper.idleMainLooper()
            Thread.sleep(5)
        }
    }
}
