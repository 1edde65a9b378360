package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.delay
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.galsaza.dmr.data.Favorite

/**
 * Fills the result list from favourites or a directory search, depending on the current mode.
 */
internal class FavoriteSearchLoader(
    private val mode: MutableValue<SearchMode>,
    private val favoriteList: MutableValue<List<Favorite>>,
    private val resultList: MutableValue<List<SearchResult>>,
    private val loading: MutableValue<Boolean>,
    private val query: MutableValue<String>,
    private val repository: PttRouter,
    private val storedQuery: MutableValue<String>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (mode.value) {
            // In NOW mode the current results are left untouched.
            SearchMode.NOW -> return
            SearchMode.FAV -> {
                val items = favoriteList.value.map { favorite ->
                    if (favorite.group) {
                        SearchResult(
                            favorite.number,
                            true,
                            "TG ${favorite.number}",
                            favorite.name,
                            false
                        )
                    } else {
                        SearchResult(
                            favorite.number,
                            false,
                            if (favorite.name.isBlank()) {
                                favorite.number.toString()
                            } else {
                                favorite.name
                            },
                            "ID ${favorite.number}",
                            favorite.notify
                        )
                    }
                }
                resultList.value = items
            }
            else -> {
                // Debounce typing before querying the directory.
                delay(350L)
                // Loading is set only after the debounce, so a cancelled wait never leaves it
                // true.
                loading.value = true
                val normalized = query.value.trim()
                val found = runCatching<List<SearchResult>> {
                    // Mode is read again after the delay, since it may have changed while waiting.
                    when (mode.value) {
                        SearchMode.TG -> {
                            // With an empty query the stored query is passed as the recent
                            // talkgroup hint; otherwise an empty hint is sent.
                            val recentTg = if (normalized.length == 0) storedQuery.value else ""
                            withContext(Dispatchers.IO) {
                                repository.fetchDirectory(normalized, recentTg, 100)
                            }.map { tg ->
                                SearchResult(tg.id, true, "TG ${tg.id}", tg.name, false)
                            }
                        }
                        else -> when {
                            // An all-digit query of four or more characters is treated as an exact
                            // ID lookup, for example "3100".
                            normalized.all(Character::isDigit) && normalized.length >= 4 ->
                                listOfNotNull(repository.findUser(normalized.toInt()))
                                    .map { user -> user.toSearchResult() }
                            // Shorter non-numeric queries return nothing instead of hitting the
                            // directory.
                            normalized.length < 3 ->
                                emptyList()
                            else ->
                                withContext(Dispatchers.IO) {
                                    repository.searchUsers(normalized)
                                }.map { user -> user.toSearchResult() }
                        }
                    }
                }
                // A search overtaken by newer input writes nothing; any other failure yields an
                // empty list, and loading is still cleared.
                currentCoroutineContext().ensureActive()
                resultList.value = found.getOrDefault(emptyList())
                loading.value = false
            }
        }
    }
}
