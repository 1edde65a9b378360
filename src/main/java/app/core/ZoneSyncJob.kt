package app.core

import java.util.ArrayList
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.MutablePreferences

/**
 * Runs [SyncBody] for [items] as an edit of the settings store of the controller's repository.
 */
internal suspend fun ZoneSyncJob(app: PttController, items: ArrayList<*>) {
    settingsStore(app.repository.context).edit(SyncBody(app.repository, items, null) as suspend (MutablePreferences) -> Unit)
}
