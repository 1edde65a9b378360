/*
 * Adds names to the map for ids it does not yet hold. Those users are fetched on the IO dispatcher
 * through the router, and only non-blank names are kept.
 */
package app.core

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.galsaza.dmr.directory.`DirApi$User`

internal class UserNameLoader(
    private val enabled: Boolean,
    private val ids: List<Int>,
    private val repository: PttController,
    private val names: UserMap,
) {
    suspend fun load() {
        if (!enabled) return
        // For example, ids [1, 2, 3] with 2 already known look up only [1, 3]. If every id is
        // known, no lookup runs.
        val need = ids.filter { !names.containsKey(it) }
        if (need.isEmpty()) return
        val users = withContext(Dispatchers.IO) { loadUsers(need, repository.pttRouter) }
        // Blank names are not stored, so those ids are looked up again on the next load.
        users.forEach { (id, user) ->
            if (!user.name.isBlank()) names[id] = user.name
        }
    }
}

/** Directory users for [ids], each looked up through the router's cache; unknown ids are left out. */
suspend fun loadUsers(ids: List<Int>, router: PttRouter): Map<Int, `DirApi$User`> =
    ids.mapNotNull { id -> router.findUser(id)?.let { id to it } }.toMap()
