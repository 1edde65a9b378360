/*
 * Sets OFFLINE_SCREEN to false in the repository's DataStore, on the dispatcher ContextHelper
 * picks for its context.
 */
package app.core

import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.withContext

public suspend fun StartJob(container: PttController)
{
    val repo = container.repository
    withContext(ContextHelper.dispatcher(repo.context)) {
        repo.dataStore.edit { it[PreferenceKeys.OFFLINE_SCREEN] = false }
    }
}
