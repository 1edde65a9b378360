package app.core

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.MutablePreferences

/**
 * Runs [FlagSetterSuspend] as an edit of the settings store of the controller's repository.
 */
internal suspend fun PrefetchJob(app: PttController) {
    // Argument 2 is passed to FlagSetterSuspend, which edits the repository's settings.
    settingsStore(app.repository.context).edit(FlagSetterSuspend(2, null) as suspend (MutablePreferences) -> Unit)
}
