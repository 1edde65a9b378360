package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Picks a colour theme from the More list; kind is the merged lambda's id. */
class mc(private val scope: CoroutineScope, private val owner: Any, private val theme: ListItem, kind: Int) : ValueProvider {
    override fun invoke(): Any? {
        val store = containerOf(owner).repository
        scope.launch { store.set(PreferenceKeys.THEME, theme.id) }
        return Unit
    }
}
