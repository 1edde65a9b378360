package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Deletes every stored SMS; kind is the merged lambda's id. */
class ClearAllAction(private val scope: CoroutineScope, private val container: PttController, kind: Int) : ValueProvider {
    override fun invoke(): Any? {
        scope.launch { container.repository.deleteSmsLog(null, false, 0) }
        return Unit
    }
}
