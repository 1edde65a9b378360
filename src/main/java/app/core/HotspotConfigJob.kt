/*
 * Stores the hotspot configuration, encoded by the repository, in its preference DataStore under
 * HOTSPOT_CONFIG.
 */
package app.core

import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.withContext
import ru.galsaza.dmr.data.HotspotConfig

public suspend fun HotspotConfigJob(container: PttController, config: HotspotConfig)
{
    val repo = container.repository
    // The write runs on the dispatcher ContextHelper picks for the repository context.
    withContext(ContextHelper.dispatcher(repo.context)) {
        repo.dataStore.edit { it[PreferenceKeys.HOTSPOT_CONFIG] = repo.encodeHotspot(config) }
    }
}
