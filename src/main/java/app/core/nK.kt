package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** More screen choices: 2 the phone layout, 3 the simple settings view, 4 the expert one. */
class nK(private val scope: CoroutineScope, private val owner: Any, private val kind: Int) : ValueProvider {
    override fun invoke(): Any? {
        val store = containerOf(owner).repository
        scope.launch {
            when (kind) {
                2 -> store.setMode("phone")
                else -> store.set(PreferenceKeys.EXPERT, kind == 4)
            }
        }
        return Unit
    }
}
