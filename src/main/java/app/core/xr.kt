package app.core

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The journal-clear confirmation: the stored calls are dropped and the dialog closes; kind is the merged lambda's id. */
class xr(kind: Int, private val owner: Any, private val scope: CoroutineScope, private val dialog: MutableState<Any?>) : ValueProvider {
    override fun invoke(): Any? {
        val store = containerOf(owner).repository
        scope.launch { store.clearCallLog() }
        dialog.value = false
        return Unit
    }
}
